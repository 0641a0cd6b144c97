/*
 * Click listener that simply finishes the DetailActivity it holds; used for the title bar's back
 * button.
 */
package com.elrara.apps.babycare.detail;

import android.view.View;

class FinishClickListener implements View.OnClickListener {

    final DetailActivity activity;

    FinishClickListener(DetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
