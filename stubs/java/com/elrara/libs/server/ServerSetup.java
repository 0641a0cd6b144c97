/*
 * Stand-in for the set-up of the maker's server library: its services are not rebuilt; it keeps
 * the base URL it is given, on which H5Activity loads the paths it is handed.
 */
package com.elrara.libs.server;

public class ServerSetup {
    private static String baseUrl;

    public static void init(int environment, String baseUrl, String appId) {
        ServerSetup.baseUrl = baseUrl;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }
}
