/*
 * Worker-thread job that fills the presenter's growthList and then sends an empty what-0 message
 * to the presenter's handler.
 */
package com.elrara.apps.babycare.baby.main;

class LoadGrowthTask implements Runnable {
    final MainPresenter host;

    LoadGrowthTask(MainPresenter host) {this.host = host;}

    @Override
    public void run() {
        host.growthList = host.growthLoader.loadGrowthIndex();
        host.handler.sendEmptyMessage(0);
    }
}
