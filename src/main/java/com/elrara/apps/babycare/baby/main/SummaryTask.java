/*
 * Joins the names of the upcoming physical exam items into one string and hands it to
 * MainPresenter's handler as message 2, which shows it as the summary.
 */
package com.elrara.apps.babycare.baby.main;

import com.elrara.apps.babycare.physicalexam.PhysicalExamItem;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;

import java.util.List;

class SummaryTask implements Runnable {
    final MainPresenter host;

    SummaryTask(MainPresenter host) {
        this.host = host;
    }

    @Override
    public void run() {
        List<PhysicalExamItem> items = PhysicalExamModel.loadUpcomingItems();
        StringBuilder builder = new StringBuilder();
        int size = items.size();
        for (int i = 0; i < size; i++) {
            builder.append(items.get(i).getName());
            // Newlines go only between names, so three items give A\nB\nC with no trailing break.
            if (i < size - 1) {
                builder.append("\n");
            }
        }
        // message 2 shows the summary
        host.handler.obtainMessage(2, builder.toString()).sendToTarget();
    }
}
