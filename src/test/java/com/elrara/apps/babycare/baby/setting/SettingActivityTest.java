/*
 * Reaches the settings screen from the home screen, either started on its own when no name is
 * stored or through the popup menu's first entry, then drives name entry, the wheel date picker,
 * the sex icons and save. SettingActivity is always built from the intent the home screen started
 * for request 18, so its result can be fed back to that home screen. Dates are compared as day
 * starts made by DateUtil, and wheel moves are simulated with raw touch events.
 */
package com.elrara.apps.babycare.baby.setting;

import android.app.Activity;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.common.datepicker.WheelDatePickerPopup;
import com.elrara.libs.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The baby's settings, as the home screen opens them. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    /**
     * The home screen that started settings and later receives its result.
     */
    private MainActivity main;
    /**
     * The captured start request, kept so a result can be delivered back for it.
     */
    private IntentForResult started;

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    private SettingActivity open() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        // With no name stored the home screen opens settings by itself; otherwise the menu's first
        // entry does.
        if (!BabyPrefs.getBabyName().isEmpty()) {
            main.findViewById(R.id.iv_main_menu).performClick();
            ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.list_listpopup);
            menu.performItemClick(null, 0, 0);
        }
        started = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(18, started.requestCode);
        return Robolectric.buildActivity(SettingActivity.class, started.intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The drawables of the two sex icons show which sex is selected.
     */
    private static void icons(Activity a, int male, int female) {
        assertEquals(male, shadowOf(((ImageView) a.findViewById(R.id.image_sex_male)).getDrawable()).getCreatedFromResId());
        assertEquals(female, shadowOf(((ImageView) a.findViewById(R.id.image_sex_female)).getDrawable()).getCreatedFromResId());
    }

    private static WheelDatePickerPopup picker(Activity a) {
        a.findViewById(R.id.linear_sex_baby_birth).performClick();
        // Idling lets the popup show before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        WheelDatePickerPopup p = (WheelDatePickerPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(p.isShowing());
        return p;
    }

    /** Drags a wheel by whole rows with the finger: down shows earlier rows. */
    private static void drag(WheelDatePickerPopup p, int wheel, int rows) {
        View w = p.getContentView().findViewById(wheel);
        // A first 100 px move in the drag's direction comes before the moves counted in rows, each
        // row taken as a fifth of the wheel height: a 500 px wheel dragged 2 rows ends at 100 +
        // 200 = 300.
        float s = Math.signum(rows) * 100, y = s + rows * (w.getHeight() / 5);
        // Each pair is an action and a y position: down, two moves, up.
        for (float[] e : new float[][]{{0, 0}, {2, s}, {2, y}, {1, y}}) {
            w.dispatchTouchEvent(MotionEvent.obtain(0, 0, (int) e[0], 0, e[1], 0));
        }
    }

    private static void click(WheelDatePickerPopup p, int id) {
        p.getContentView().findViewById(id).performClick();
    }

    private static long day(long t) {
        // Formatting and parsing drops the time of day, giving the day start the picker reports.
        return DateUtil.parseDate(DateUtil.formatDate(t));
    }

    @Test
    public void freshInstallAddsBabyAndHomeReloads() throws Exception {
        SettingActivity s = open();
        assertEquals("", text(s, R.id.babyname));
        assertEquals("", text(s, R.id.tv_birth_time));
        icons(s, R.drawable.sex_male_standard, R.drawable.sex_female_standard);
        // On a fresh install a back press leaves settings open.
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        s.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(s.isFinishing());

        ((EditText) s.findViewById(R.id.babyname)).getText().append("LeleBaby");
        assertEquals("LeleBa", text(s, R.id.babyname));
        assertEquals("名称最多6个字", ShadowToast.getTextOfLatestToast());

        WheelDatePickerPopup p = picker(s);
        // With no birth set the picker opens on today.
        assertEquals(day(System.currentTimeMillis()), p.getSelectedDate());
        // Dragging the year wheel down one row selects the year before, so the confirmed birth is
        // this day one year ago.
        drag(p, R.id.wheel_year_date_picker, 1);
        click(p, R.id.btn_confirm_date_picker);
        assertFalse(p.isShowing());
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -1);
        long birth = day(c.getTimeInMillis());
        assertEquals(DateUtil.formatDate(birth), text(s, R.id.tv_birth_time));
        assertEquals(birth, picker(s).getSelectedDate());

        s.findViewById(R.id.image_sex_male).performClick();
        icons(s, R.drawable.sex_male_selected, R.drawable.sex_female_gray);
        s.findViewById(R.id.btn_title_right).performClick();
        assertTrue(s.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(s).getResultCode());
        assertEquals("LeleBa", BabyPrefs.getBabyName());
        assertEquals(birth, BabyPrefs.getBabyBirth());
        assertEquals(0, BabyPrefs.getBabySex());

        // Only when the home screen gets the OK result does it reload and show the saved name.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, null);
        TestSupport.settle();
        assertEquals("LeleBa", text(main, R.id.tv_grid_diaper));
    }

    /**
     * Resets the toasts so the one returned comes from this save; a refused save must keep
     * settings open.
     */
    private static String save(SettingActivity s) {
        ShadowToast.reset();
        s.findViewById(R.id.btn_title_right).performClick();
        assertFalse(s.isFinishing());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void saveChecksNameThenBirthThenSex() throws Exception {
        SettingActivity s = open();
        EditText name = s.findViewById(R.id.babyname);
        // A blank or whitespace-only name is refused before the birth is checked.
        assertEquals("昵称不能为空", save(s));
        name.setText("  ");
        assertEquals("昵称不能为空", save(s));
        name.setText("Lele");
        assertEquals("请选择出生日期", save(s));
        // Cancel leaves the birth empty, while confirm takes the opening date, today.
        click(picker(s), R.id.btn_cancel_date_picker);
        assertEquals("", text(s, R.id.tv_birth_time));
        assertEquals("请选择出生日期", save(s));
        click(picker(s), R.id.btn_confirm_date_picker);
        assertEquals("请选择性别", save(s));
        s.findViewById(R.id.image_sex_female).performClick();
        icons(s, R.drawable.sex_male_gray, R.drawable.sex_female_selected);
    }

    @Test
    public void editModeShowsStoredProfileAndPickerKeepsToRange() throws Exception {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR) - 1;
        // The stored birth is December 31 of last year, and today is the upper bound the picker
        // must keep to.
        long stored = DateUtil.toMillis(year, 12, 31), today = day(c.getTimeInMillis());
        TestSupport.saveBaby("Lele", stored, 1);
        SettingActivity s = open();
        assertEquals("Lele", text(s, R.id.babyname));
        assertEquals(DateUtil.formatDate(stored), text(s, R.id.tv_birth_time));
        icons(s, R.drawable.sex_male_gray, R.drawable.sex_female_selected);

        WheelDatePickerPopup p = picker(s);
        assertEquals(stored, p.getSelectedDate());
        // One row down on the month wheel gives November, and the day is clamped from 31 to 30.
        drag(p, R.id.wheel_month_date_picker, 1);
        assertEquals(DateUtil.toMillis(year, 11, 30), p.getSelectedDate());
        // 99 rows down on the year wheel stops at 1990, the earliest year the picker reaches.
        drag(p, R.id.wheel_year_date_picker, 99);
        assertEquals(DateUtil.toMillis(1990, 11, 30), p.getSelectedDate());
        click(p, R.id.btn_cancel_date_picker);
        assertEquals(DateUtil.formatDate(stored), text(s, R.id.tv_birth_time));

        p = picker(s);
        assertEquals(stored, p.getSelectedDate());
        // One year up from last December 31 lies past today, so the picker clamps to today, and
        // further month and day drags cannot pass it.
        drag(p, R.id.wheel_year_date_picker, -1);
        assertEquals(today, p.getSelectedDate());
        drag(p, R.id.wheel_month_date_picker, -12);
        drag(p, R.id.wheel_day_date_picker, -31);
        assertEquals(today, p.getSelectedDate());
    }
}
