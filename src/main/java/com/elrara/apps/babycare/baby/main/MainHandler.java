/*
 * Turns message codes from MainPresenter's work into view calls on the thread whose looper this
 * handler was created on: 0 rebuilds the growth info, 1 shows the records text, 2 shows the
 * summary text, and other codes are ignored.
 */
package com.elrara.apps.babycare.baby.main;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainPresenter host;


    MainHandler(MainPresenter host) {
        this.host = host;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                host.view.setGrowthInfo(host.buildBabyInfo());
                break;
            case 1:
                host.view.showRecords((String) msg.obj);
                break;
            case 2:
                host.view.showSummary((String) msg.obj);
                break;
            default:
                break;
        }
    }
}
