/*
 * Stand-in for the maker's upgrade library: hears what an upgrade check has to tell. The
 * stand-in UpgradeChecker never finds a newer version, so it is never called.
 */
package com.elrara.libs.upgrade;

public interface UpgradeListener {

    void showToast(String message);
}
