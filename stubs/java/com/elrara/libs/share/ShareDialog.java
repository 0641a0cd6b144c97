/*
 * Stand-in for the maker's share library: the social SDKs are not rebuilt, so show() opens
 * Android's share chooser (ACTION_SEND, text/plain) with the content set through
 * ShareContentHelper: subject = title, text = desc + " " + url. The image is not shared.
 */
package com.elrara.libs.share;

import android.app.Activity;
import android.content.Intent;

public class ShareDialog {
    private final Activity activity;
    private String title = "";
    private String desc = "";
    private String url = "";

    /** The second argument (the caller's tag for this share) is not used. */
    public ShareDialog(Activity activity, String tag) {
        this.activity = activity;
    }

    /** Called by ShareContentHelper.apply. */
    public void setContent(String title, String desc, String imageUrl, String url) {
        this.title = title == null ? "" : title;
        this.desc = desc == null ? "" : desc;
        this.url = url == null ? "" : url;
    }

    public void show() {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, desc + " " + url);
        activity.startActivity(Intent.createChooser(send, title));
    }
}
