/*
 * Adapts the upgrade library's callback so that the activity captured at construction is the
 * context LinkFactory.execute works in. Despite its name, showToast shows nothing itself.
 */
package com.elrara.apps.babycare.baby.main;

import com.elrara.apps.babycare.LinkFactory;
import com.elrara.libs.upgrade.UpgradeListener;

/**
 * Opens the url the upgrade check hands to showToast through LinkFactory.
 */
class UpgradeLinkListener implements UpgradeListener {
    final MainActivity activity;

    UpgradeLinkListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showToast(String url) {
        LinkFactory.execute(activity, url);
    }
}
