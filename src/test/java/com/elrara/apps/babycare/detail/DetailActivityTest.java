/*
 * Reaches the detail screen by the app's own path: save a profile, open the timetable from a home
 * icon through TimetableActivityTest's helpers, tap a row and build DetailActivity from the intent
 * it started. The data-bound layout is taken from the content view, so tests read texts in
 * view-tree order and click bound views directly. Reminder tests drive the time picker's wheels
 * with touch events, then check the notify time stored in VaccineCache or PhysicalExamModel and
 * the alarm scheduled through AlarmManager. Other tests cover refused reminders, sharing and back.
 */
package com.elrara.apps.babycare.detail;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.databinding.ActivityDetailBinding;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;
import com.elrara.apps.babycare.timetable.TimetableActivityTest;
import com.elrara.apps.babycare.vaccine.VaccineCache;
import com.elrara.libs.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import static com.elrara.apps.babycare.TestSupport.DAY;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A vaccine or exam detail opened from its timetable row; its reminder and share. */
@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * 100 days before the test instance is made; one test moves it back before opening.
     */
    private long birth = System.currentTimeMillis() - 100 * DAY;
    /**
     * Binding of the current detail screen, replaced on every show.
     */
    private ActivityDetailBinding b;

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    private DetailActivity open(int entry, int row) throws Exception {
        TestSupport.saveBaby("Lele", birth, 0);
        // entry is the home icon id that opens the timetable, and row is the position tapped in
        // it.
        Activity t = TimetableActivityTest.open(entry);
        TimetableActivityTest.tap(TimetableActivityTest.row(t, row));
        return show(shadowOf(t).getNextStartedActivity());
    }

    private DetailActivity show(Intent intent) throws Exception {
        DetailActivity d = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        TestSupport.settle();
        // The content view's first child is the bound layout root, from which DataBindingUtil
        // returns the binding.
        b = DataBindingUtil.getBinding(((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0));
        return d;
    }

    private static String day(long t) {
        // Full date with weekday in the default locale, as the screen shows the due and reminder
        // dates.
        return new SimpleDateFormat("yyyy-MM-dd EEEE").format(t);
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    private List<String> shown() {
        List<String> out = new ArrayList<>();
        texts(b.getRoot(), out);
        return out;
    }

    private static long due(long t) {
        // Start of the day of the given time.
        return DateUtil.parseDate(DateUtil.formatDate(t));
    }

    @Test
    public void vaccineDetailShowsDoseAndItsRows() throws Exception {
        // Row 2 of the timetable opened from the record icon is a dose due 30 days after birth;
        // the texts are listed in tree order, with due date and reminder on that same day.
        open(R.id.iv_main_record, 2);
        String date = day(birth + 30 * DAY);
        assertEquals(Arrays.asList("返回", "疫苗详情", "乙肝疫苗", "1月龄", DateUtil.formatDate(birth + 30 * DAY), "接种时间", date, "提醒时间", date, "分享",
                "【接种程序】", "        共3剂，出生时、1月龄、6月龄各1剂。", "【接种方式】", "        上臂三角肌肌内注射。"), shown());
    }

    @Test
    public void examDetailShowsSavedReminderAndBackFinishes() throws Exception {
        long r = System.currentTimeMillis() + 5 * DAY;
        // A reminder saved five days ahead for exam id "4" is shown instead of the due date.
        PhysicalExamModel.saveNotifyDate("4", "" + r);
        DetailActivity d = open(R.id.iv_main_health, 3);
        assertEquals(Arrays.asList("返回", "体检详情", "6月龄体检", "6月龄", DateUtil.formatDate(birth + 180 * DAY), "体检时间", day(birth + 180 * DAY), "提醒时间", day(r), "分享",
                "【检查项目】", "        生长发育评估、血常规。", "【注意事项】", "        咨询添加辅食的方法。"), shown());
        ((ViewGroup) ((ViewGroup) b.getRoot()).getChildAt(0)).getChildAt(0).performClick();
        assertTrue(d.isFinishing());
    }

    private static void drag(View wheel, int dy) {
        long t = SystemClock.uptimeMillis();
        // Down, two moves and up at one timestamp, the moves splitting dy in halves.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, dy / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 0, dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 0, dy, 0));
    }

    /** Opens the picker from the reminder row, drags every wheel to its last row (then, if asked, back to its first) and confirms. */
    private void pick(boolean backToStart) {
        b.actionLayout.performClick();
        View c = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A drag of -100000 sends every wheel to its last row; with backToStart a drag of +100000
        // then returns each to its first row.
        for (int dy : backToStart ? new int[]{-100000, 100000} : new int[]{-100000}) {
            for (int id : new int[]{R.id.wheel_year, R.id.wheel_month, R.id.wheel_day, R.id.wheel_hour, R.id.wheel_minute}) {
                drag(c.findViewById(id), dy);
            }
        }
        c.findViewById(R.id.btn_confirm).performClick();
        // Idling lets the confirm's follow-up work run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertAlarm(String action, int id, long at) {
        AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        // The next scheduled alarm must fire at the given time, with the action and the item id as
        // request code of its pending intent.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(am).getNextScheduledAlarm();
        assertEquals(at, alarm.triggerAtTime);
        assertEquals(action, shadowOf(alarm.operation).getSavedIntent().getAction());
        assertEquals(id, shadowOf(alarm.operation).getRequestCode());
    }

    @Test
    public void reminderSavesSchedulesAndShowsPickedTime() throws Exception {
        DetailActivity d = open(R.id.iv_main_record, 6);
        long t0 = System.currentTimeMillis();
        // First rows give the earliest time allowed, so the saved value lies within a minute
        // before the pick ends.
        pick(true);
        long t = Long.parseLong(VaccineCache.getNotify("7"));
        assertTrue(t > t0 - 60000 && t <= System.currentTimeMillis());
        assertAlarm("com.elrara.apps.babycare.NOTIFY_VACCINE", 7, t);
        assertEquals(day(t), b.dateText.getText().toString());
        // Rebuilding from the same intent shows the reminder again, so it was stored rather than
        // held in the view.
        show(d.getIntent());
        assertEquals(day(t), b.dateText.getText().toString());
    }

    @Test
    public void pickerNarrowsAtNowAndAtDueDate() throws Exception {
        open(R.id.iv_main_health, 4);
        // Exam row 4 is due 240 days after birth, and its day start is the default reminder.
        long due = due(birth + 240 * DAY);
        assertEquals(day(due), b.dateText.getText().toString());
        // Last rows give the due date as the latest reminder allowed, which is saved under id "5"
        // and scheduled.
        pick(false);
        assertEquals("" + due, PhysicalExamModel.getNotifyDate("5"));
        assertAlarm("com.elrara.apps.babycare.NOTIFY_PHYSICAL_EXAMINATION", 5, due);
        long t0 = System.currentTimeMillis();
        pick(true);
        long t = Long.parseLong(PhysicalExamModel.getNotifyDate("5"));
        assertTrue(t > t0 - 60000 && t <= System.currentTimeMillis());
        assertEquals(day(t), b.dateText.getText().toString());
    }

    /**
     * The first click shows the past-due toast; once the item is marked checked, a second click
     * shows the checked toast instead.
     */
    private void refuse(int entry, int row, String id, Consumer<String> check, String past, String checked) throws Exception {
        open(entry, row);
        b.actionLayout.performClick();
        assertEquals(past, ShadowToast.getTextOfLatestToast());
        check.accept(id);
        b.actionLayout.performClick();
        assertEquals(checked, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void reminderRefusedWhenPastDueOrChecked() throws Exception {
        // At 200 days, the vaccine due at 30 days and the exam due at 180 days are both past due.
        birth = System.currentTimeMillis() - 200 * DAY;
        refuse(R.id.iv_main_record, 2, "3", VaccineCache::markChecked, "该次疫苗已经过了接种的时间，请咨询医生什么时候合适接种", "该疫苗已标记接种，不可设置提醒");
        refuse(R.id.iv_main_health, 3, "4", PhysicalExamModel::markChecked, "该次体检项目已经过了体检的时间，详情请咨询医生", "该体检已标记，不可设置提醒");
        // Neither refusal opened a picker popup.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    private void assertShare(int entry, int row, String title, String text) throws Exception {
        DetailActivity d = open(entry, row);
        b.detailButton.performClick();
        Intent chooser = shadowOf(d).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareOpensChooserWithTitleTextAndLink() throws Exception {
        String d = day(birth + 30 * DAY);
        assertShare(R.id.iv_main_record, 2, "宝宝马上要接种乙肝疫苗了，宝爸快来看看吧！",
                "乙肝疫苗第2剂 " + d + " http://main.example/vaccine_share.html?name=" + Uri.encode("乙肝疫苗第2剂") + "&time=" + Uri.encode(d));
        d = day(birth + 180 * DAY);
        assertShare(R.id.iv_main_health, 3, "宝宝马上要进行第4次体检了，宝爸快来看看吧！",
                "6月龄体检 " + d + " http://main.example/physical_share.html?name=" + Uri.encode("6月龄体检") + "&time=" + Uri.encode(d));
    }
}
