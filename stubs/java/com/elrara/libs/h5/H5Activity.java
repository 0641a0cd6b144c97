/*
 * Stand-in for the maker's H5 library: an in-app browser built in code. A title row with a back
 * ImageButton (finishes) and the "title" extra, a WebView loading the "url" extra (a path that
 * starts with "/" on ServerSetup's base URL, a full URL as it is), and an H5LoadingView shown
 * while a page loads. Subclasses dress the back button and loading view.
 */
package com.elrara.libs.h5;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elrara.libs.common.BaseActivity;
import com.elrara.libs.common.widget.TitleBar;
import com.elrara.libs.server.ServerSetup;

public abstract class H5Activity extends BaseActivity {
    private H5LoadingView loadingView;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        FrameLayout content = new FrameLayout(this);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new H5WebViewClient(this));
        content.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView = new H5LoadingView(this);
        content.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        TitleBar titleBar = new TitleBar(root);
        titleBar.setLeftClickListener(new BackClickListener(this));
        titleBar.getTitleView().setText(getIntent().getStringExtra("title"));
        setContentView(root);

        setupBackButton(titleBar.getLeftButton());
        setupLoadingView(loadingView);

        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url.startsWith("/") ? ServerSetup.getBaseUrl() + url : url);
        } else {
            setLoadingVisible(false);
        }
    }

    protected abstract void setupBackButton(ImageButton button);

    protected abstract void setupLoadingView(H5LoadingView loadingView);

    void setLoadingVisible(boolean visible) {
        loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        ViewGroup parent = (ViewGroup) webView.getParent();
        if (parent != null) {
            parent.removeView(webView);
        }
        webView.destroy();
        super.onDestroy();
    }
}
