/*
 * Builds the base server URL from the host picked by AppState.environmentIndex when this class
 * loads.
 */
package com.elrara.apps.babycare.config;

public class ServerConfig {
    private static final String[] hosts = {"main.example", "staging.example"};
    public static String baseUrl = "http://" + hosts[AppState.environmentIndex];
}
