/*
 * Global switches for the server environment and debug mode, read at startup.
 */
package com.elrara.apps.babycare.config;

public class AppState {
    public static int environmentIndex = 0; // 0: 运行环境, 1: 测试环境
    public static boolean debugMode = false;
}
