/*
 * Stand-in for the maker's social platform config: the social SDKs (WeChat, QQ) are not rebuilt,
 * so their ids are not used.
 */
package com.elrara.libs.platform.config;

public class PlatformConfig {

    public static void init(String weixinId, String qqId) {
    }
}
