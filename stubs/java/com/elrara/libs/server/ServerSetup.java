/*
 * Stand-in for the set-up of the maker's server library: its services are not rebuilt, so it
 * does nothing.
 */
package com.elrara.libs.server;

public class ServerSetup {

    public static void init(int environment, String baseUrl, String appId) {
    }
}
