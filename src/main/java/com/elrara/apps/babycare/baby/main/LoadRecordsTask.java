/*
 * Worker-thread job that joins the upcoming vaccines into one text and posts it to the presenter's
 * handler as a what-1 message carrying the string as obj.
 */
package com.elrara.apps.babycare.baby.main;

import android.os.Message;

import java.util.List;

import com.elrara.apps.babycare.vaccine.Vaccine;
import com.elrara.apps.babycare.vaccine.VaccineCache;

class LoadRecordsTask implements Runnable {
    final MainPresenter host;

    LoadRecordsTask(MainPresenter host) {this.host = host;}

    @Override
    public void run() {
        List<Vaccine> upcomingVaccines = VaccineCache.loadUpcomingVaccines();

        StringBuilder text = new StringBuilder();
        final int size = upcomingVaccines.size();
        for (int i = 0; i < size; i++) {
            Vaccine vaccine = upcomingVaccines.get(i);
            // Name and ordinal are appended back to back with no separator between them.
            text.append(vaccine.getName()).append(vaccine.getOrdinal());
            // A newline goes only between entries, so there is no trailing newline. An empty list
            // yields an empty string, which is still posted.
            if (i < size - 1) {
                text.append("\n");
            }
        }

        Message msg = host.handler.obtainMessage(1, text.toString());
        msg.sendToTarget();
    }
}
