/*
 * Part of the stand-in for the maker's H5 library: the back button of H5Activity's title row:
 * closes the screen.
 */
package com.elrara.libs.h5;

import android.app.Activity;
import android.view.View;

class BackClickListener implements View.OnClickListener {
    final Activity activity;

    BackClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
