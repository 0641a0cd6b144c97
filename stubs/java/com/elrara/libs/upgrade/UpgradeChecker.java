/*
 * Stand-in for the maker's upgrade library: the upgrade server is not rebuilt, so there is never
 * a newer version. The background check tells nobody; the check a user asked for (static
 * check(Activity)) toasts that this is the newest version.
 */
package com.elrara.libs.upgrade;

import android.app.Activity;
import android.widget.Toast;

public class UpgradeChecker {

    public UpgradeChecker(Activity activity) {
    }

    public void check(UpgradeListener listener) {
    }

    public static void check(Activity activity) {
        // "This is already the newest version."
        Toast.makeText(activity, "\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c", Toast.LENGTH_SHORT).show();
    }
}
