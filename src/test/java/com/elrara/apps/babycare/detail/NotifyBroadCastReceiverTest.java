/*
 * Robolectric tests that vaccine and exam reminder dates saved in the stores become AlarmManager
 * alarms when the home screen opens or when the device is unlocked, and that a fired alarm posts a
 * notification whose tap opens MainActivity. Each test starts from stores cleared by
 * TestSupport.resetStores and with the receiver's static "scheduled" flag reset, so both tests can
 * schedule. The tests then read the shadow alarm list and shadow notification list after idling
 * the main looper.
 */
package com.elrara.apps.babycare.detail;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;
import com.elrara.apps.babycare.vaccine.VaccineCache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.lang.reflect.Field;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Reminders fire. */
@RunWith(RobolectricTestRunner.class)
public class NotifyBroadCastReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured once, so saved dates and expected trigger times share one base; an alarm saved at
     * now + DAY must trigger at exactly that millisecond.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetStores();
        // The flag is static (it is set on null), so without this a value left set by one test
        // would make the other test's first trigger schedule nothing.
        Field f = NotifyBroadCastReceiver.class.getDeclaredField("scheduled");
        f.setAccessible(true);
        f.setBoolean(null, false);
    }

    private List<ScheduledAlarm> alarms() {
        // Idling runs work posted by the activity or by a receiver before the alarm list is read,
        // so each call sees the alarms as they are at that point.
        shadowOf(getMainLooper()).idle();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
    }

    private void assertAlarm(ScheduledAlarm a, int id, String action, long time) {
        // The reminder id saved as a string must come back as the PendingIntent request code, e.g.
        // "3" gives 3.
        assertEquals(id, shadowOf(a.operation).getRequestCode());
        assertEquals(action, shadowOf(a.operation).getSavedIntent().getAction());
        assertEquals(time, a.triggerAtTime);
    }

    @Test
    public void homeScreenSchedulesRemindersWhoseAlarmsPostNotificationsOpeningTheApp() throws Exception {
        VaccineCache.saveNotify("3", String.valueOf(now + TestSupport.DAY));
        PhysicalExamModel.saveNotifyDate("4", String.valueOf(now + 2 * TestSupport.DAY));
        TestSupport.saveBaby("Lele", now - 100 * TestSupport.DAY, 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        List<ScheduledAlarm> alarms = alarms();
        // Alarms are checked by list position, so the vaccine reminder must be scheduled before
        // the exam reminder.
        assertEquals(2, alarms.size());
        assertAlarm(alarms.get(0), 3, NotifyScheduler.NOTIFY_VACCINE_ACTION, now + TestSupport.DAY);
        assertAlarm(alarms.get(1), 4, NotifyScheduler.NOTIFY_PHYSICAL_ACTION, now + 2 * TestSupport.DAY);

        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String[] texts = {"宝宝马上要接种疫苗了，妈妈快来看看吧！", "宝宝马上要体检了，妈妈快来看看吧！点击文案后进入应用首页。"};
        for (int i = 0; i < 2; i++) {
            // Firing the PendingIntent and idling delivers it to the receiver, which must add
            // exactly one notification per alarm: notification i is read by index.
            alarms.get(i).operation.send();
            shadowOf(getMainLooper()).idle();
            Notification n = shadowOf(nm).getAllNotifications().get(i);
            assertEquals(app.getString(R.string.notify_title), shadowOf(n).getContentTitle());
            assertEquals(texts[i], shadowOf(n).getContentText());
            // Sending the notification's content intent must record a start of MainActivity, which
            // getNextStartedActivity then returns.
            n.contentIntent.send();
            Intent opened = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        }
    }

    @Test
    public void unlockSkipsPastRemindersAndSchedulesOncePerProcess() {
        // Vaccine 3 a day ago and exam 2 one second before the captured now are both past by the
        // time of the broadcast, so only vaccine 4 may get an alarm.
        VaccineCache.saveNotify("3", String.valueOf(now - TestSupport.DAY));
        VaccineCache.saveNotify("4", String.valueOf(now + TestSupport.DAY));
        PhysicalExamModel.saveNotifyDate("2", String.valueOf(now - 1000));
        // The unlock broadcast alone triggers scheduling here, with no activity started.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        assertEquals(1, alarms().size());
        assertAlarm(alarms().get(0), 4, NotifyScheduler.NOTIFY_VACCINE_ACTION, now + TestSupport.DAY);

        PhysicalExamModel.saveNotifyDate("5", String.valueOf(now + TestSupport.DAY));
        app.sendBroadcast(new Intent(NotifyScheduler.NOTIFY_RESET_ACTION));
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        // The count staying at 1 after a second unlock is what the test name calls scheduling once
        // per process; which alarm remains is not checked.
        assertEquals(1, alarms().size());
    }
}
