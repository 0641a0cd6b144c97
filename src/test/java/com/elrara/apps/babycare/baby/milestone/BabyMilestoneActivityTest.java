/*
 * Opens the milestone screen the way a user does, through the home screen's milestone icon, and
 * checks it against the baby_milestone.json asset it shows. There is one tab and one pager page
 * per group and one row per entry, with icon, margin and divider set by row position. The second
 * test moves between pages by tab click and by drag and checks that tab selection always follows
 * the pager. Stores are reset and a profile saved first, because the home screen must load before
 * its icon can be clicked.
 */
package com.elrara.apps.babycare.baby.milestone;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.libs.util.AssetUtil;
import com.elrara.libs.util.UiUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The milestones, opened from the home screen's milestone icon. */
@RunWith(RobolectricTestRunner.class)
public class BabyMilestoneActivityTest {
    /**
     * Indexed by row position within a page, so each group in the asset may list at most three
     * entries for this test to pass.
     */
    private static final int[] ICONS = {R.drawable.ic_milestone_feet, R.drawable.ic_milestone_move, R.drawable.ic_milestone_two};

    @Before
    public void setUp() {
        TestSupport.resetStores();
    }

    private static MainActivity home() throws Exception {
        TestSupport.saveBaby("Lele", System.currentTimeMillis() - 100 * TestSupport.DAY, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return main;
    }

    private static BabyMilestoneActivity open(MainActivity main) throws Exception {
        main.findViewById(R.id.iv_main_milestone).performClick();
        // Built from the intent the click started, so the screen gets the same extras as in the
        // app.
        BabyMilestoneActivity a = Robolectric.buildActivity(BabyMilestoneActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        TestSupport.settle();
        return a;
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneTabAndPagePerGroup() throws Exception {
        BabyMilestoneActivity a = open(home());
        assertEquals("宝宝里程碑", text(a.getWindow().getDecorView(), R.id.title_text));
        assertEquals(View.GONE, a.findViewById(R.id.banner).getVisibility());
        // Reading the asset the screen uses keeps the expectations in step with the data instead
        // of hard-coding it.
        JSONArray groups = new JSONArray(AssetUtil.readText(a, "baby_milestone.json"));
        RecyclerView tabs = a.findViewById(R.id.rv_tab_item);
        ViewPager pager = a.findViewById(R.id.vp_tab);
        assertEquals(groups.length(), tabs.getChildCount());
        assertEquals(groups.length(), pager.getAdapter().getCount());
        for (int g = 0; g < groups.length(); g++) {
            assertEquals(groups.getJSONObject(g).getString("type"), text(tabs.getChildAt(g), R.id.tv_item_tab));
            JSONArray list = groups.getJSONObject(g).getJSONArray("list");
            // The fragment's root view is the RecyclerView of that group's entries.
            RecyclerView page = (RecyclerView) ((FragmentPagerAdapter) pager.getAdapter()).getItem(g).getView();
            assertEquals(list.length(), page.getChildCount());
            for (int i = 0; i < list.length(); i++) {
                View row = page.getChildAt(i);
                JSONObject e = list.getJSONObject(i);
                assertEquals(e.getString("title"), text(row, R.id.milestone_title));
                assertEquals(e.getString("desc"), text(row, R.id.milestone_desc));
                ImageView icon = row.findViewById(R.id.icon_milestone);
                assertEquals(ICONS[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
                // Only the first row's icon gets a 30 dp top margin, converted to pixels for the
                // test display.
                assertEquals(i == 0 ? UiUtils.dpToPx(a, 30) : 0, ((ViewGroup.MarginLayoutParams) icon.getLayoutParams()).topMargin);
                // Every row shows its divider except the last.
                assertEquals(i == list.length() - 1 ? View.GONE : View.VISIBLE, row.findViewById(R.id.divider).getVisibility());
            }
        }
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    /**
     * Settles first so the tabs rebind; then exactly the tab at i is selected with its marker
     * visible, and every other tab is unselected with its marker gone.
     */
    private static void selected(BabyMilestoneActivity a, int i) throws Exception {
        TestSupport.settle();
        RecyclerView tabs = a.findViewById(R.id.rv_tab_item);
        assertEquals(i, ((ViewPager) a.findViewById(R.id.vp_tab)).getCurrentItem());
        for (int t = 0; t < tabs.getAdapter().getItemCount(); t++) {
            View tab = tabs.findViewHolderForAdapterPosition(t).itemView;
            assertEquals(t == i, tab.findViewById(R.id.tv_item_tab).isSelected());
            assertEquals(t == i ? View.VISIBLE : View.GONE, tab.findViewById(R.id.iv_item_tab).getVisibility());
        }
    }

    @Test
    public void tabsAndPagesStayInStep() throws Exception {
        BabyMilestoneActivity a = open(home());
        ViewPager pager = a.findViewById(R.id.vp_tab);
        RecyclerView tabs = a.findViewById(R.id.rv_tab_item);
        selected(a, 0);
        // Clicking the third tab moves the pager to page 2.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        selected(a, 2);
        pager.beginFakeDrag();
        // A leftward fake drag of 60% of the page width moves the pager on one page, from 2 to 3,
        // so the asset needs at least four groups.
        pager.fakeDragBy(-pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        selected(a, 3);
        tabs.findViewHolderForAdapterPosition(1).itemView.performClick();
        selected(a, 1);
    }
}
