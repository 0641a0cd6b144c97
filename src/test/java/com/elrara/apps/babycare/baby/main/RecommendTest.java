/*
 * Checks the recommendation list on the home screen against a local RecommendServer, with expected
 * topics read from recommend_topics.json. It then hands results straight to a listener on the
 * screen's own presenter to cover repeated, empty, null and late answers. The server is stopped as
 * soon as the screen has loaded, and proxy properties set for the failure case are cleared in a
 * finally block, since both are global to the test JVM.
 */
package com.elrara.apps.babycare.baby.main;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrara.apps.babycare.R;
import com.elrara.apps.babycare.TestSupport;
import com.elrara.apps.babycare.baby.main.recommend.RecommendGroup;
import com.elrara.apps.babycare.browser.BrowserActivity;

import org.json.JSONArray;
import com.nineoldandroids.animation.ValueAnimator;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import recommendserver.RecommendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Recommendations on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class RecommendTest {
    /**
     * Set by open() and read by the tests and by listener().
     */
    private MainActivity main;
    private ListView list;

    /**
     * NineOldAndroids keeps its running animators in statics, which outlive the main looper that
     * Robolectric resets between tests: one left by an earlier test's picker would keep the tip
     * ticker from ever getting a frame.
     */
    @Before
    public void clearAnimators() {
        ValueAnimator.clearAllAnimations();
    }

    private void open() throws Exception {
        // A profile 100 days old is saved before the activity builds, since the home screen loads
        // its content during setup.
        TestSupport.saveBaby("Lele", System.currentTimeMillis() - 100 * TestSupport.DAY, 0);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        list = main.findViewById(R.id.lv_baby_information);
    }

    /**
     * A single group with the lone tip "t", used wherever the test delivers results itself.
     */
    private static final List<RecommendGroup> ONE_TIP = List.of(new RecommendGroup(List.of("t"), "a", 1, 2, 3, 4, 5, "", "x"));

    /** A recommendation callback on the home screen's own presenter, like the one its load hands on. */
    private RecommendListenerImpl listener() throws Exception {
        // The presenter field is private, so it is read by reflection; renaming that field breaks
        // these tests.
        Field f = MainActivity.class.getDeclaredField("presenter");
        f.setAccessible(true);
        return new RecommendListenerImpl((MainPresenter) f.get(main));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void serverTopicsAreListedTheirTipsTickAndARowOpensItsLink() throws Exception {
        // The \A delimiter reads the whole resource as one token; the topics under key "121" are
        // the ones the rows are checked against.
        JSONArray topics = new JSONObject(new Scanner(getClass().getClassLoader()
                .getResourceAsStream("recommend_topics.json"), "UTF-8").useDelimiter("\\A").next()).getJSONArray("121");
        RecommendServer server = RecommendServer.start();
        try {
            open();
            // A second settle gives the load time to reach the list before the server stops.
            TestSupport.settle();
        } finally {
            server.stop();
        }
        assertEquals(View.VISIBLE, list.getVisibility());
        // Guards the fixture itself, so an edited JSON file fails here rather than in the row
        // checks.
        assertEquals(3, topics.length());
        assertEquals(3, list.getAdapter().getCount());
        View row = list.getChildAt(0);
        JSONObject topic = topics.getJSONObject(0);
        assertEquals(topic.getString("title"), text(row, R.id.title));
        assertEquals("12", text(row, R.id.date));
        assertEquals("3560", text(row, R.id.subtitle));
        assertEquals("今日245", text(row, R.id.countToday));
        assertNotNull(((ImageView) row.findViewById(R.id.cover)).getDrawable());

        List<String> shown = new ArrayList<>();
        // Advances the looper in 100 ms steps, up to 20 seconds, recording each tip that differs
        // from the last one seen until four are seen; the fourth must wrap back to the first tip.
        for (int i = 0; i < 200 && shown.size() < 4; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            String tip = text(row, R.id.tips);
            if (!tip.isEmpty() && (shown.isEmpty() || !tip.equals(shown.get(shown.size() - 1)))) {
                shown.add(tip);
            }
        }
        JSONArray tips = topic.getJSONArray("tips");
        assertEquals(List.of(tips.getString(0), tips.getString(1), tips.getString(2), tips.getString(0)), shown);

        // A row click opens the browser with the topic's title and its link.
        row.performClick();
        Intent browser = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), browser.getComponent().getClassName());
        assertEquals(topic.getString("title"), browser.getStringExtra("title"));
        assertEquals("http://app.example/topics/1.html", browser.getStringExtra("url"));

        // The ticker, now at tip 1, goes on in the row rebound to a topic with one tip.
        listener().onLoaded(ONE_TIP);
        // The row is looked up again after the rebind; with only one tip left, six seconds of
        // ticking must still leave that tip shown.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(6));
        row = list.getChildAt(0);
        assertEquals("t", text(row, R.id.tips));
    }

    @Test
    public void serverDownOrEmptyAnswerHidesTheListAndLateResultChangesNothing() throws Exception {
        RecommendServer server = RecommendServer.start();
        // Reads the proxy port the server set, stops the server, then points the proxy back at
        // that now closed port so the home screen's request fails.
        String port = System.getProperty("http.proxyPort");
        server.stop();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", port);
        try {
            open();
            // Settles up to 30 times, stopping as soon as the list is hidden.
            for (int i = 0; i < 30 && list.getVisibility() == View.VISIBLE; i++) {
                TestSupport.settle();
            }
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
        assertEquals(View.GONE, list.getVisibility());

        RecommendListenerImpl listener = listener();
        listener.onLoaded(ONE_TIP);
        // The same result delivered twice still gives one row, not a doubled list.
        listener.onLoaded(ONE_TIP);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
        // An empty result hides the list, and so does null after a non-empty one.
        listener.onLoaded(Collections.emptyList());
        assertEquals(View.GONE, list.getVisibility());
        listener.onLoaded(ONE_TIP);
        listener.onLoaded(null);
        assertEquals(View.GONE, list.getVisibility());

        // After finish, a late two-group result must leave the hidden list and its one-row adapter
        // untouched.
        main.finish();
        listener.onLoaded(List.of(ONE_TIP.get(0), ONE_TIP.get(0)));
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, list.getAdapter().getCount());
    }
}
