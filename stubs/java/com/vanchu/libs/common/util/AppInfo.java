/*
 * Stand-in for the vanchu common library: this app's package and version, from the
 * PackageManager.
 */
package com.vanchu.libs.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppInfo {

    /** e.g. "com.elrara.apps.babycare 1.0". */
    public static String describe(Context context) {
        PackageInfo info = getPackageInfo(context);
        if (info == null) {
            return context.getPackageName();
        }
        return context.getPackageName() + " " + info.versionName;
    }

    /** The version name, or "" if it cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
