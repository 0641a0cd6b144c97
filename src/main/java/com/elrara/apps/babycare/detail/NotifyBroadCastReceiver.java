/*
 * Handles four broadcast actions. Screen unlock (ACTION_USER_PRESENT) and the reset action both
 * reschedule every stored reminder alarm. The vaccine and physical-exam actions, fired by alarms
 * set through NotifyScheduler, post a fixed-text push notification through PushSender.
 * Rescheduling reads id-to-time maps from VaccineCache and PhysicalExamModel and hands each future
 * time to NotifyScheduler.
 */
package com.elrara.apps.babycare.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;
import com.elrara.apps.babycare.vaccine.VaccineCache;
import com.elrara.libs.push.PushMessage;
import com.elrara.libs.push.PushSender;
import com.vanchu.libs.common.util.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

public class NotifyBroadCastReceiver extends BroadcastReceiver {
    private String tag = NotifyBroadCastReceiver.class.getSimpleName();

    /**
     * Process-wide guard set on the first scheduling pass. Later unlock or reset broadcasts in the
     * same process return early until the process restarts and the static is false again.
     */
    private static boolean scheduled = false;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions are tested with independent ifs, but the four strings differ, so at most one
        // branch runs per broadcast.
        if (Intent.ACTION_USER_PRESENT.equals(action)) {
            scheduleAllNotifies();
        }

        if (NotifyScheduler.NOTIFY_RESET_ACTION.equals(action)) {
            scheduleAllNotifies();
        }

        if (NotifyScheduler.NOTIFY_VACCINE_ACTION.equals(action)) {
            sendVaccineNotify(context);
        }
        if (NotifyScheduler.NOTIFY_PHYSICAL_ACTION.equals(action)) {
            sendPhysicalNotify(context);
        }
    }

    private void sendVaccineNotify(Context context) {
        PushMessage message = new PushMessage();
        // Both notifications use type 1 and an empty extra; only the content and ticker text
        // differ.
        message.setType(1);
        message.setTitle(context.getString(R.string.notify_title));
        message.setContent("宝宝马上要接种疫苗了，妈妈快来看看吧！");
        message.setTicker("宝宝马上要接种疫苗了，妈妈快来看看吧！");
        message.setExtra("");
        PushSender.send(context, message);
    }

    private void sendPhysicalNotify(Context context) {
        PushMessage message = new PushMessage();
        message.setType(1);
        message.setTitle(context.getString(R.string.notify_title));
        message.setContent("宝宝马上要体检了，妈妈快来看看吧！点击文案后进入应用首页。");
        message.setTicker("宝宝马上要体检了，妈妈快来看看吧！点击文案后进入应用首页。");
        message.setExtra("");
        PushSender.send(context, message);
    }

    private void scheduleAllNotifies() {
        if (scheduled) {
            return;
        }
        scheduled = true;
        Logger.d(tag, "setting notify when user present");
        LinkedHashMap<String, String> vaccineNotifies = VaccineCache.loadNotifyMap();
        LinkedHashMap<String, String> physicalNotifies = PhysicalExamModel.loadNotifyDates();

        //schedule vaccine
        for (Map.Entry<String, String> entry : vaccineNotifies.entrySet()) {
            // Keys are parsed as int alarm ids and values as epoch-millis strings, so a
            // non-numeric entry throws NumberFormatException. Times not after now are skipped.
            long time = Long.parseLong(entry.getValue());
            if (time > System.currentTimeMillis()) {
                Logger.d(tag, "setting notify " + entry.getKey() + " time " + entry.getValue());
                NotifyScheduler.scheduleVaccine(Integer.valueOf(entry.getKey()), time);
            }
        }

        //schedule physical
        for (Map.Entry<String, String> entry : physicalNotifies.entrySet()) {
            long time = Long.parseLong(entry.getValue());
            if (time > System.currentTimeMillis()) {
                Logger.d(tag, "setting notify " + entry.getKey() + " time " + entry.getValue());
                NotifyScheduler.schedulePhysicalExam(Integer.valueOf(entry.getKey()), time);
            }
        }
    }

}
