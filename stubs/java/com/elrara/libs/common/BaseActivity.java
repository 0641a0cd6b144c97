/*
 * Stand-in for the maker's common library: the base of the app's activities. onCreate calls the
 * setStatusBarColor() hook (empty here), and isActivityDestroyed() is true after onDestroy.
 */
package com.elrara.libs.common;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
    private boolean destroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
    }

    protected void setStatusBarColor() {
    }

    @Override
    protected void onDestroy() {
        destroyed = true;
        super.onDestroy();
    }

    public boolean isActivityDestroyed() {
        return destroyed;
    }
}
