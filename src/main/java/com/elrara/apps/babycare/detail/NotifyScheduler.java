/*
 * Schedules one-shot reminder alarms that deliver a vaccine or physical-exam action to
 * NotifyBroadCastReceiver. It can also broadcast the reset action that makes the receiver
 * reschedule all of them.
 */
package com.elrara.apps.babycare.detail;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.babycare.BaseApplication;

public class NotifyScheduler {
    static final String NOTIFY_VACCINE_ACTION = "com.elrara.apps.babycare.NOTIFY_VACCINE";
    static final String NOTIFY_PHYSICAL_ACTION = "com.elrara.apps.babycare.NOTIFY_PHYSICAL_EXAMINATION";
    static final String NOTIFY_RESET_ACTION = "com.elrara.apps.babycare.NOTIFY_RESET";

    public static void scheduleVaccine(int id, long time) {
        schedule(id, NOTIFY_VACCINE_ACTION, time);
    }

    public static void schedulePhysicalExam(int id, long time) {
        schedule(id, NOTIFY_PHYSICAL_ACTION, time);
    }

    public static void sendResetBroadcast() {
        BaseApplication.appContext.sendBroadcast(new Intent(NOTIFY_RESET_ACTION));
    }

    /**
     * The id is the PendingIntent request code with FLAG_UPDATE_CURRENT, so scheduling the same id
     * and action again replaces the earlier alarm. A vaccine and an exam sharing an id stay
     * separate because their actions differ. RTC_WAKEUP fires at wall-clock time and wakes the
     * device.
     */
    private static void schedule(int id, String action, long time) {
        AlarmManager manager;
        Intent intent;
        PendingIntent pendingIntent;
        manager = (AlarmManager) BaseApplication.appContext.getSystemService(Context.ALARM_SERVICE);
        intent = new Intent(BaseApplication.appContext, NotifyBroadCastReceiver.class);
        intent.setAction(action);
        pendingIntent = PendingIntent.getBroadcast(BaseApplication.appContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        manager.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
    }

}
