package com.elrara.apps.babycare.detail;

import android.view.Window;
import android.view.WindowManager;

import com.c.a.ac;
import com.c.a.aj;

class AlphaUpdateListener implements aj {
    final DatePickerPopup outer;
    final Window window;

    AlphaUpdateListener(DatePickerPopup outer, Window window) {
        this.outer = outer;
        this.window = window;
    }

    @Override
    public void a(ac animation) {
        Float alpha = (Float) animation.i();
        // Editing the returned attributes alone does nothing; setAttributes applies the new alpha
        // to the window.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = alpha;
        window.setAttributes(lp);
    }
}
