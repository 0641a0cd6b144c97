/*
 * Robolectric tests of the vaccine and exam timetable screens reached from home screen icons.
 * open() builds MainActivity for a baby born 100 days ago, clicks an icon, and builds
 * TimetableActivity from the intent that click started, since Robolectric only records started
 * intents. The row, icon, checked and tap helpers then read and touch RecyclerView rows after
 * idling the main looper. The tests check row counts, the texts bound to one row, that tapping a
 * row opens DetailActivity with that item, and through checkRules which check icons are fixed and
 * which toggle, toast and persist.
 */
package com.elrara.apps.babycare.timetable;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.databinding.TimetableItemBinding;
import com.elrara.apps.babycare.databinding.VaccineTimetableItemBinding;
import com.elrara.apps.babycare.detail.DetailActivity;
import com.elrara.apps.babycare.physicalexam.PhysicalExamItem;
import com.elrara.apps.babycare.physicalexam.PhysicalExamModel;
import com.elrara.apps.babycare.vaccine.Vaccine;
import com.elrara.apps.babycare.vaccine.VaccineCache;
import com.elrara.libs.util.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.function.Predicate;

import static com.elrara.apps.babycare.TestSupport.DAY;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The vaccine and exam timetables, opened from the home screen. */
@RunWith(RobolectricTestRunner.class)
public class TimetableActivityTest {
    /**
     * Row dates are offsets from this birth time: the 1-month vaccine row shows birth + 30 * DAY
     * and the 6-month exam row birth + 180 * DAY.
     */
    private final long birth = System.currentTimeMillis() - 100 * DAY;

    @Before
    public void setUp() {
        TestSupport.resetStores();
        TestSupport.saveBaby("Lele", birth, 0);
    }

    public static Activity open(int icon) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        main.findViewById(icon).performClick();
        // Passing on the exact intent gives the timetable the same extras the home screen put in,
        // which pick the vaccine or exam list.
        return reopen(shadowOf(main).getNextStartedActivity());
    }

    static Activity reopen(Intent intent) {
        Activity a = Robolectric.buildActivity(TimetableActivity.class, intent).setup().get();
        // Idling lets loading work posted during setup finish before rows are counted or read.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    public static View row(Activity a, int pos) {
        RecyclerView rv = a.findViewById(R.id.vaccine_timetable_recyclerview);
        // Scrolling first is needed because findViewHolderForAdapterPosition returns null for a
        // position that is not laid out, which would throw on itemView.
        rv.scrollToPosition(pos);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** Loads the screen's presenter once more and returns the number of rows then shown. */
    static int reloadedRows(Activity a) throws Exception {
        Field f = TimetableActivity.class.getDeclaredField("presenter");
        f.setAccessible(true);
        ((TimetablePresenter) f.get(a)).load();
        return ((RecyclerView) a.findViewById(R.id.vaccine_timetable_recyclerview)).getAdapter().getItemCount();
    }

    /** A finger's tap: it clicks only a clickable view. */
    public static void tap(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Both events use the same time and point (1, 1). The click runs from a message View posts
        // on ACTION_UP, hence the idle after.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ImageView icon(Activity a, int pos) {
        // Assumes each row is a ViewGroup whose first child is the check icon.
        return (ImageView) ((ViewGroup) row(a, pos)).getChildAt(0);
    }

    static boolean checked(Activity a, int pos) {
        // The checked state is read from the drawable resource the icon was created from, not from
        // the store.
        return shadowOf(icon(a, pos).getDrawable()).getCreatedFromResId() == R.drawable.icon_timetable_check_pressed;
    }

    @Test
    public void recordIconOpensVaccineTimetable() throws Exception {
        Activity a = open(R.id.iv_main_record);
        // The vaccine timetable for this baby has 22 rows.
        assertEquals(22, ((RecyclerView) a.findViewById(R.id.vaccine_timetable_recyclerview)).getAdapter().getItemCount());
        VaccineTimetableItemBinding b = DataBindingUtil.getBinding(row(a, 2));
        assertEquals("1月龄", b.titleText.getText().toString());
        // Dates are formatted by the same DateUtil call the assertion uses, so the check does not
        // depend on the date pattern.
        assertEquals(DateUtil.formatDate(birth + 30 * DAY), b.stateText.getText().toString());
        assertEquals("乙肝疫苗", b.nameText.getText().toString());
        assertEquals("第2剂", b.timeText.getText().toString());
        assertEquals("预防乙型病毒性肝炎", b.descText.getText().toString());
        // Row 2 is the first toggling vaccine row (see the checkRules call below), so it starts
        // unchecked for a new baby.
        assertFalse(checked(a, 2));
        // Tapping the row itself, not its icon, opens the detail screen.
        tap(row(a, 2));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(DetailActivity.VACCINE_TYPE, detail.getIntExtra("type", 0));
        // The vaccine carried to the detail screen has id 3, i.e. row 2 + 1.
        assertEquals(3, ((Vaccine) detail.getSerializableExtra("brief")).getId());
        assertEquals(22, reloadedRows(a));
    }

    @Test
    public void healthIconOpensExamTimetable() throws Exception {
        Activity a = open(R.id.iv_main_health);
        // The exam timetable has 10 rows; row 3 is the 6-month exam with id 4.
        assertEquals(10, ((RecyclerView) a.findViewById(R.id.vaccine_timetable_recyclerview)).getAdapter().getItemCount());
        TimetableItemBinding b = DataBindingUtil.getBinding(row(a, 3));
        assertEquals("6月龄体检", b.nameText.getText().toString());
        assertEquals("6月龄", b.dateText.getText().toString());
        assertEquals(DateUtil.formatDate(birth + 180 * DAY), b.statusText.getText().toString());
        assertFalse(checked(a, 3));
        tap(row(a, 3));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(DetailActivity.PHYSICAL_EXAM_TYPE, detail.getIntExtra("type", 0));
        assertEquals(4, ((PhysicalExamItem) detail.getSerializableExtra("brief")).getId());
        assertEquals(10, reloadedRows(a));
    }

    /** Row fixed stays checked under a tap; row free toggles, toasts on check, and is stored (id = row + 1). */
    private void checkRules(int entry, int fixed, int free, String toast, Predicate<String> stored) throws Exception {
        Activity a = open(entry);
        assertTrue(checked(a, fixed));
        tap(icon(a, fixed));
        // A tap on a fixed icon must change neither its art nor its stored state; for vaccine row
        // 1 the stored id is "2".
        assertTrue(checked(a, fixed) && stored.test("" + (fixed + 1)));
        assertFalse(checked(a, free));
        tap(icon(a, free));
        // Checking shows the toast; for exam row 3 the stored id is "4".
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(checked(a, free) && stored.test("" + (free + 1)));
        // A new activity from the same intent shows whether the checked state is rebuilt from the
        // store rather than kept in the old views.
        a = reopen(a.getIntent());
        assertTrue(checked(a, free));
        tap(icon(a, free));
        assertFalse(checked(a, free) || stored.test("" + (free + 1)));
        // Only the one check shows a toast: the fixed-row tap and the uncheck show none.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void monthZeroDosesStayCheckedLaterOnesToggle() throws Exception {
        // Row 1 is the last fixed vaccine row and row 2 the first toggling one, so the boundary
        // between the rules is tested.
        checkRules(R.id.iv_main_record, 1, 2, "已完成一个疫苗，宝宝好棒！", VaccineCache::isChecked);
    }

    @Test
    public void firstThreeExamsStayCheckedOptionalOnesToggle() throws Exception {
        // Rows 0 to 2 are the fixed exams, so row 2 and row 3 sit on either side of the boundary.
        checkRules(R.id.iv_main_health, 2, 3, "已完成一个体检，宝宝好棒！", PhysicalExamModel::isChecked);
    }
}
