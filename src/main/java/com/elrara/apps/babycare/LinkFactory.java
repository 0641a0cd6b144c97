/*
 * Routes a link string to an action. Links with the babycare scheme are dispatched by their
 * authority to an in-app web view, an upgrade check, a download or a market page; any other link
 * goes to an external app through a VIEW intent. execute keeps the calling activity in a static
 * field for the length of the call so the private handlers can reach it, and it clears that field
 * afterwards on both success and exception.
 */
package com.elrara.apps.babycare;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.elrara.apps.babycare.browser.BrowserActivity;
import com.elrara.libs.download.Downloader;
import com.elrara.libs.market.Market;
import com.elrara.libs.upgrade.UpgradeChecker;
import com.vanchu.libs.common.ui.ToastUtil;
import com.vanchu.libs.common.util.Logger;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class LinkFactory {
    private static final String TAG = LinkFactory.class.getSimpleName();
    /**
     * Non-null only while execute is running; the private handlers read it instead of taking the
     * activity as a parameter.
     */
    private static Activity currentActivity;

    /**
     * 打开链接
     */
    public static boolean execute(Activity activity, String link) {
        boolean result = false;
        Logger.d(TAG,"LinkFactory.execute() link = " + link);
        // A null or empty link returns false and leaves currentActivity untouched.
        if (link == null || "".equals(link)) return result;
        try {
            link = link.trim();
            currentActivity = activity;
            Uri uri = Uri.parse(link);
            // For example, a link with scheme babycare and authority market goes to dispatch,
            // while a link with scheme https is opened outside the app.
            if ("babycare".equals(uri.getScheme())) {
                dispatch(uri);
            } else {
                openInBrowser(currentActivity, link);
            }
            currentActivity = null;
            // True means no exception reached this method, not that an action ran: a babycare link
            // with an unknown authority also returns true.
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            currentActivity = null;
        }
        return result;
    }

    /**
     * 引导用户使用浏览器打开
     */
    public static void openInBrowser(Activity context, String url) {
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            intent.addCategory("android.intent.category.DEFAULT");
            // If no installed app handles the URL, the ActivityNotFoundException is caught below
            // and shown to the user as a toast instead of being thrown.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            ToastUtil.show(context, "打开失败，未找到浏览器");
        }
    }

    /**
     * 分发跳转
     */
    private static void dispatch(Uri uri) {
        // The authority is compared exactly, and any other value does nothing.
        String host = uri.getAuthority();
        if ("webview".equals(host)) {
            openWebview(uri);
        } else if ("upgrade".equals(host)) {
            openUpgrade();
        } else if ("download".equals(host)) {
            startDownload(uri);
        } else if ("market".equals(host)) {
            openMarket(uri);
        }
    }

    private static void openWebview(Uri uri) {
        String title = uri.getQueryParameter("title");
        String oriUrl = uri.getQueryParameter("url");
        String url = oriUrl;
        try {
            // The url parameter gets one more percent-decode after getQueryParameter. If decoding
            // throws, the value as returned by getQueryParameter is used.
            url = URLDecoder.decode(oriUrl, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BrowserActivity.start(currentActivity, title, url);
    }

    private static void openUpgrade() {
        UpgradeChecker.check(currentActivity);
    }

    private static void startDownload(Uri uri) {
        String query = uri.getQuery();
        // All three markers must appear in the raw query, otherwise no download starts.
        if (query.indexOf("url=") < 0 || query.indexOf("&title=") < 0 || query.indexOf("&desc=") < 0) return;

        String url = null;
        String title = null;
        String desc = null;
        // The raw query is split by hand so the order of title and desc does not matter. For
        // url=a%3Fb&title=T&desc=D, splitting on &title= gives url=a%3Fb and T&desc=D, then
        // splitting on &desc= gives title T and desc D. The else branch does the same for desc
        // before title.
        if (query.indexOf("&title=") < query.indexOf("&desc=")) {
            String[] codes = query.split("&title=");
            url = codes[0].substring("url=".length());

            String[] codes2 = codes[1].split("&desc=");
            title = codes2[0];
            desc = codes2[1];
        } else {
            String[] codes = query.split("&desc=");
            url = codes[0].substring("url=".length());

            String[] codes2 = codes[1].split("&title=");
            desc = codes2[0];
            title = codes2[1];
        }
        try {
            // Only url is percent-decoded; title and desc are passed on exactly as they appear in
            // the raw query.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Downloader.start(currentActivity, url, title, desc);
    }

    private static void openMarket(Uri uri) {
        String pkg = uri.getQueryParameter("package");
        // The package query parameter is handed to Market.open unchanged, including when it is
        // absent.
        Market.open(currentActivity, pkg);
    }
}
