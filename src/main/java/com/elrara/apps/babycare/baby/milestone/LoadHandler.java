/*
 * Receives the load-finished signal on its looper's thread and passes the presenter's group titles
 * to its listener, whatever the message code.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.os.Handler;
import android.os.Message;

class LoadHandler extends Handler {
    final MilestonePresenter presenter;

    LoadHandler(MilestonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        presenter.listener.onTitlesLoaded(presenter.getTitles());
    }
}
