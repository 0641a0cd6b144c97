/*
 * Drives the home screen under Robolectric. Each test stores a baby profile through TestSupport,
 * builds MainActivity, lets background work settle, then reads labels, the avatar resource, the
 * popup menu and started intents. The stores are reset before every test so profiles and switches
 * never leak between cases. A changed profile reaches the screen only when the activity receives a
 * result for its settings request, which several tests simulate with receiveResult against the
 * captured intent.
 */
package com.elrara.apps.babycare.baby.main;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.milestone.BabyMilestoneActivity;
import com.elrara.apps.babycare.baby.setting.BabyPrefs;
import com.elrara.apps.babycare.baby.setting.SettingActivity;
import com.elrara.apps.babycare.browser.BrowserActivity;
import com.elrara.apps.babycare.config.ServerConfig;
import com.elrara.apps.babycare.config.WebUrls;
import com.elrara.apps.babycare.timetable.TimetableActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen: summary, upcoming items, menu and other entries. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Prefixes the two grid labels put before their measured value; sharing them keeps the
     * expected strings in step.
     */
    private static final String HEIGHT = "\u8eab\u9ad8\uff1a", WEIGHT = "\u4f53\u91cd\uff1a";

    @Before
    public void setUp() {
        // Clears stored profile and preferences so one test's saved baby or switches cannot shape
        // the next.
        TestSupport.resetStores();
    }

    /**
     * Birth time a given number of days before now; a negative count gives a future birth, as the
     * age test's last step uses.
     */
    private static long born(int days) {
        return System.currentTimeMillis() - days * TestSupport.DAY;
    }

    /**
     * The profile is saved before the activity is built because the screen reads it during setup;
     * settle then lets the loaded summary reach the views.
     */
    private static MainActivity start(int days, int sex) throws InterruptedException {
        TestSupport.saveBaby("Lele", born(days), sex);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Compares the avatar by the drawable resource it was created from, read through the shadow of
     * the header image.
     */
    private static int avatar(MainActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_main_header)).getDrawable()).getCreatedFromResId();
    }

    /**
     * The menu lives in a popup window, not in the activity's view tree, so it is found through
     * the application's latest popup after clicking the menu icon.
     */
    private static ListView menu(MainActivity a) {
        a.findViewById(R.id.iv_main_menu).performClick();
        return (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.list_listpopup);
    }

    @Test
    public void summaryShowsAgeRowOfSexNameAndToday() throws Exception {
        MainActivity a = start(100, 0);
        assertEquals("3\u4e2a\u6708", text(a, R.id.tv_main_state));
        assertEquals(HEIGHT + "61.4cm", text(a, R.id.tv_grid_length));
        assertEquals(WEIGHT + "6.4kg", text(a, R.id.tv_grid_sleep));
        assertEquals("宝宝俯卧能抬头90度，手会握在一起，爱咿呀发声。", text(a, R.id.tv_grid_feed));
        assertEquals("Lele", text(a, R.id.tv_grid_diaper));
        assertEquals(new SimpleDateFormat("M月d日").format(new Date()), text(a, R.id.tv_main_day));
        assertEquals(2130837566, avatar(a));
    }

    @Test
    public void ageRulesPickTheRowAfterTheProfileIsSaved() throws Exception {
        // No profile is saved here, so the home screen starts the settings screen for a result by
        // itself; that captured intent is reused to deliver every result below.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        Intent settings = shadowOf(a).getNextStartedActivityForResult().intent;
        // Each pair is days since birth and the expected age label; the cases sit around the
        // one-month, one-year and two-year boundaries, and the last one, 362 days, leaves the
        // profile the checks after the loop read.
        String[][] cases = {{"0", "\u65b0\u624b\u5b9d\u5b9d"}, {"29", "\u65b0\u624b\u5b9d\u5b9d"},
                {"400", "1\u5c811\u4e2a\u6708"}, {"725", "2\u5c81"}, {"760", "\u8d85\u8fc72\u5c81"},
                {"362", "1\u5c81"}};
        for (String[] c : cases) {
            TestSupport.saveBaby("Lele", born(Integer.parseInt(c[0])), 1);
            // An OK result for the settings request is what makes the screen reload the newly
            // saved profile.
            shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
            // The day count is the failure message, so a failing case names itself.
            assertEquals(c[0], c[1], text(a, R.id.tv_main_state));
        }
        assertEquals(HEIGHT + "74.0cm", text(a, R.id.tv_grid_length));
        assertEquals(WEIGHT + "8.9kg", text(a, R.id.tv_grid_sleep));
        assertEquals(2130837576, avatar(a));
        // A birth 40 days in the future matches no age row, so age, height and feed texts must
        // come back empty rather than keep the previous values.
        BabyPrefs.saveBabyBirth(born(-40));
        shadowOf(a).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals("", text(a, R.id.tv_main_state));
        assertEquals("", text(a, R.id.tv_grid_length));
        assertEquals("", text(a, R.id.tv_grid_feed));
    }

    @Test
    public void upcomingVaccinesAndExamsFollowTheBirthDate() throws Exception {
        MainActivity a = start(100, 0);
        // Upcoming vaccines and exam expected for a baby 100 days old, one vaccine per line.
        assertEquals("脊灰减毒活疫苗第1剂\n百白破疫苗第2剂", text(a, R.id.tv_baby_age));
        assertEquals("6月龄体检", text(a, R.id.tv_baby_weight));
    }

    @Test
    public void menuOpensSettingsShareAndWithScoreOnTheMarket() throws Exception {
        MainActivity a = start(100, 0);
        ListView m = menu(a);
        // With the score switch off the menu holds only the settings and share entries.
        assertEquals(2, m.getCount());
        m.performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult s = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SettingActivity.class.getName(), s.intent.getComponent().getClassName());
        // Settings is started with request code 18, and results are matched against it.
        assertEquals(18, s.requestCode);
        // The lookup default is true, so a missing extra would fail this check as well as a true
        // one.
        assertFalse(s.intent.getBooleanExtra("enter_type", true));
        Robolectric.buildActivity(SettingActivity.class, s.intent).setup();
        BabyPrefs.saveBabyBirth(born(400));
        // A cancelled result leaves the old age shown even though a newer birth is already stored;
        // only RESULT_OK reloads.
        shadowOf(a).receiveResult(s.intent, Activity.RESULT_CANCELED, null);
        assertEquals("3\u4e2a\u6708", text(a, R.id.tv_main_state));
        shadowOf(a).receiveResult(s.intent, Activity.RESULT_OK, null);
        assertEquals("1\u5c811\u4e2a\u6708", text(a, R.id.tv_main_state));

        menu(a).performItemClick(null, 1, 1);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" " + WebUrls.downloadUrl));

        // Setting switch_score in the online_switch preferences adds a third menu entry; menu()
        // reopens the popup so the new count is read.
        a.getSharedPreferences("online_switch", 0).edit().putBoolean("switch_score", true).commit();
        m = menu(a);
        assertEquals(3, m.getCount());
        m.performItemClick(null, 2, 2);
        // The market intent is read from the application's shadow rather than the activity's.
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=" + a.getPackageName(), market.getDataString());
    }

    @Test
    public void iconsOpenTheirScreensAndBackTwiceExits() throws Exception {
        MainActivity a = start(100, 0);
        a.findViewById(R.id.iv_main_message).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals("\u7cbe\u54c1\u63a8\u8350", i.getStringExtra("title"));
        assertEquals(WebUrls.appWallUrl, i.getStringExtra("url"));
        // The browser's content root holds a page layout whose second child wraps the WebView; the
        // loaded URL is the server base joined to the relative app wall path.
        ViewGroup page = (ViewGroup) ((ViewGroup) Robolectric.buildActivity(BrowserActivity.class, i).setup().get()
                .findViewById(android.R.id.content)).getChildAt(0);
        WebView web = (WebView) ((ViewGroup) page.getChildAt(1)).getChildAt(0);
        assertEquals(ServerConfig.baseUrl + WebUrls.appWallUrl, shadowOf(web).getLastLoadedUrl());
        a.findViewById(R.id.iv_main_milestone).performClick();
        i = shadowOf(a).getNextStartedActivity();
        Robolectric.buildActivity(BabyMilestoneActivity.class, i).setup();
        // The record and health icons both open the timetable, told apart by type extras 1 and 2.
        int[] icons = {R.id.iv_main_record, R.id.iv_main_health};
        for (int k = 0; k < 2; k++) {
            a.findViewById(icons[k]).performClick();
            i = shadowOf(a).getNextStartedActivity();
            assertEquals(k + 1, i.getIntExtra("type", 0));
            Robolectric.buildActivity(TimetableActivity.class, i).setup();
        }

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed and shows the exit toast instead of finishing.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("\u518d\u6309\u4e00\u6b21\u9000\u51fa\u5e94\u7528", ShadowToast.getTextOfLatestToast());
        // Waiting 2.1 seconds lets the first press lapse, so the next press counts as a first
        // press again and only shows a second toast.
        Thread.sleep(2100);
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(a.isFinishing());
        // A press right after that one finishes the activity.
        a.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(a.isFinishing());
    }
}
