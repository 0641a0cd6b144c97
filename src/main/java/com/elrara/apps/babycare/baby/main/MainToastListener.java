package com.elrara.apps.babycare.baby.main;

import com.elrara.apps.babycare.LinkFactory;
import com.elrara.libs.upgrade.UpgradeListener;

/**
 * Despite the name, this opens the given url through LinkFactory rather than showing a toast.
 */
class MainToastListener implements UpgradeListener {
    final MainActivity activity;

    MainToastListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showToast(String url) {
        LinkFactory.execute(activity, url);
    }
}
