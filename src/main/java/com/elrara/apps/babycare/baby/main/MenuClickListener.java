package com.elrara.apps.babycare.baby.main;

import com.elrara.apps.babycare.BaseApplication;
import com.elrara.apps.babycare.common.listpopup.ItemClickListener;
import com.elrara.libs.launch.AppLauncher;

class MenuClickListener implements ItemClickListener {
    final MainPresenter host;

    MenuClickListener(MainPresenter host) {
        this.host = host;
    }

    @Override
    public void onItemSelected(int position) {
        // Positions follow the popup order. 0 opens the settings in edit mode, 1 shares, and 2 calls
        // AppLauncher.open with the application context. Others do nothing.
        switch (position) {
            case 0:
                host.view.openSettings(false);
                break;
            case 1:
                host.share();
                break;
            case 2:
                AppLauncher.open(BaseApplication.appContext);
                break;
            default:
                break;
        }
    }
}
