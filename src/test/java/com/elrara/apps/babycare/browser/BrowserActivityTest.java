/*
 * Starts BrowserActivity through its start helper from a plain host activity, walks the whole
 * decor view tree and checks the loaded URL, the title and loading texts, the back icon, and that
 * back closes the page. Views are told apart by type rather than by id.
 */
package com.elrara.apps.babycare.browser;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elrara.apps.babycare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    /**
     * Collects the view and all its descendants depth first, each parent before its children.
     */
    private static void walk(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            walk(((ViewGroup) v).getChildAt(i), out);
        }
    }

    @Test
    public void loadsUrlUnderTitleWithBackIconAndLoadingText() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BrowserActivity.start(host, "Title", "http://a.example/p.html");
        BrowserActivity b = Robolectric.buildActivity(BrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        List<View> views = new ArrayList<>();
        walk(b.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        ImageButton back = null;
        for (View v : views) {
            if (v instanceof WebView) {
                assertEquals("http://a.example/p.html", shadowOf((WebView) v).getLastLoadedUrl());
            } else if (v instanceof ImageButton) {
                back = (ImageButton) v;
            } else if (v instanceof TextView) {
                texts.add(((TextView) v).getText().toString());
            }
        }
        assertTrue(texts.contains("Title"));
        assertTrue(texts.contains("正在加载中"));
        assertEquals(R.drawable.back_icon, shadowOf(back.getDrawable()).getCreatedFromResId());
        back.performClick();
        assertTrue(b.isFinishing());
    }
}
