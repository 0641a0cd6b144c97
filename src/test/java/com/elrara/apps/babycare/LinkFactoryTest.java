/*
 * Exercises LinkFactory.execute with a plain host activity and, in one case, through
 * MainActivity's push_jump_url extra. It covers the webview, upgrade, market and download
 * commands, plain http links, empty and null input, and the toast shown when no browser resolves.
 * Every check reads what the shadows recorded: the next started activity, the latest toast, or
 * queued download requests.
 */
package com.elrara.apps.babycare;

import android.app.Activity;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;

import com.elrara.apps.babycare.baby.main.MainActivity;
import com.elrara.apps.babycare.browser.BrowserActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Links, through LinkFactory.execute. */
@RunWith(RobolectricTestRunner.class)
public class LinkFactoryTest {
    private Activity host;

    @Before
    public void setUp() {
        // Each test gets a fresh host, so started-activity queues from one test never reach
        // another.
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pushJumpOpensWebviewLinkInBrowser() {
        Application app = RuntimeEnvironment.getApplication();
        // A saved profile keeps MainActivity from opening settings first, so its next started
        // activity is the one the push link asked for.
        TestSupport.saveBaby("Lele", System.currentTimeMillis() - 100 * TestSupport.DAY, 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("push_jump_url", " babycare://webview?title=T%20t&url=http%3A%2F%2Fa.example%2Fp%3Fx%3D1%26y%3D2 ")).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BrowserActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("T t", next.getStringExtra("title"));
        assertEquals("http://a.example/p?x=1&y=2", next.getStringExtra("url"));
    }

    @Test
    public void otherLinksUpgradeMarketBrowserAndNothing() {
        assertTrue(LinkFactory.execute(host, "babycare://upgrade"));
        assertEquals("\u5f53\u524d\u5df2\u662f\u6700\u65b0\u7248\u672c", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(host).getNextStartedActivity());

        LinkFactory.execute(host, "babycare://market?package=com.x.y");
        Intent market = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.x.y", market.getDataString());

        assertTrue(LinkFactory.execute(host, "http://a.example/q"));
        Intent web = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertTrue(web.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("http://a.example/q", web.getDataString());

        // Empty and null links are both refused without starting anything. The assertNull also
        // relies on the http start above having been consumed already.
        assertFalse(LinkFactory.execute(host, ""));
        assertFalse(LinkFactory.execute(host, null));
        assertNull(shadowOf(host).getNextStartedActivity());

        // With checkActivities on, startActivity throws when no activity resolves the intent,
        // which drives execute into its no-browser toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        LinkFactory.execute(host, "http://a.example/q");
        assertEquals("打开失败，未找到浏览器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadNeedsUrlTitleAndDescInEitherOrder() {
        // All five links go to the same host, so this shadow's request count covers them together.
        ShadowDownloadManager dm = shadowOf((DownloadManager) host.getSystemService(Context.DOWNLOAD_SERVICE));
        LinkFactory.execute(host, "babycare://download?url=http%3A%2F%2Fa.example%2Ff.apk&title=T&desc=D");
        LinkFactory.execute(host, "babycare://download?url=http%3A%2F%2Fa.example%2Fg.apk&desc=E&title=U");
        LinkFactory.execute(host, "babycare://download?url=http%3A%2F%2Fa.example%2Fh.apk&title=T");
        LinkFactory.execute(host, "babycare://download?url=http%3A%2F%2Fa.example%2Fh.apk&desc=D");
        // Only links carrying url, title and desc are queued, in either parameter order. The three
        // incomplete ones add nothing, which is why the count is 2 and not 5.
        LinkFactory.execute(host, "babycare://download?title=T&desc=D");
        assertEquals(2, dm.getRequestCount());
        String[][] want = {{"http://a.example/f.apk", "T", "D"}, {"http://a.example/g.apk", "U", "E"}};
        for (int i = 0; i < 2; i++) {
            ShadowDownloadManager.ShadowRequest r = shadowOf(dm.getRequest(i));
            assertEquals(want[i][0], r.getUri().toString());
            assertEquals(want[i][1], r.getTitle());
            assertEquals(want[i][2], r.getDescription());
        }
    }
}
