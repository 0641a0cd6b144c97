/*
 * Web page paths and URLs built on ServerConfig.baseUrl. The share URLs keep two %s slots, for
 * name and time, to be filled by String.format; appWallUrl is a path with no host.
 */
package com.elrara.apps.babycare.config;

public class WebUrls {
    public static final String appWallUrl = String.format("/appwall.html?appId=%s&deviceType=%s", "YOUR_APP_ID", "1");
    public static final String downloadUrl = ServerConfig.baseUrl + "/download.html";
    public static final String vaccineShareUrl = ServerConfig.baseUrl + "/vaccine_share.html?name=%s&time=%s";
    public static final String physicalShareUrl = ServerConfig.baseUrl + "/physical_share.html?name=%s&time=%s";
}
