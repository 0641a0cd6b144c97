/*
 * Stores the loaded groups on the presenter before sending message 0, so LoadHandler can read
 * their titles.
 */
package com.elrara.apps.babycare.baby.milestone;

class LoadRunnable implements Runnable {
    final MilestonePresenter presenter;

    LoadRunnable(MilestonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.groups = presenter.loader.load();
        presenter.handler.sendEmptyMessage(0);
    }
}
