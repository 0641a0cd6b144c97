/*
 * Web page screen built on H5Activity that only changes its look: a back icon, plus a loading view
 * with its own progress drawable and loading text. start opens it with the page title and URL as
 * intent extras.
 */
package com.elrara.apps.babycare.browser;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;

import com.elrara.apps.babycare.R;
import com.elrara.libs.h5.H5Activity;
import com.elrara.libs.h5.H5LoadingView;

public class BrowserActivity extends H5Activity {

    public static void start(Activity activity,String title,String url) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    @Override
    protected void setupBackButton(ImageButton v) {
        v.setImageResource(R.drawable.back_icon);
    }

    @Override
    protected void setupLoadingView(H5LoadingView v) {
        v.setLoadingDrawable(R.drawable.progress_h5_bar);
        v.setLoadingStr("正在加载中");
    }

}
