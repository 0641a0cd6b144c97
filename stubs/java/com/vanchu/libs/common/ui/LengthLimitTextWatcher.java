/*
 * Stand-in for the vanchu common library: keeps an EditText's text within limit characters.
 * Input that goes over is cut back to the limit (cursor at the end) and the listener hears
 * onLimitExceeded; any other change is passed on with onTextChanged.
 */
package com.vanchu.libs.common.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class LengthLimitTextWatcher implements TextWatcher {
    private final EditText editText;
    private final int limit;
    private final LengthLimitListener listener;
    private boolean cutting;

    public LengthLimitTextWatcher(EditText editText, int limit, LengthLimitListener listener) {
        this.editText = editText;
        this.limit = limit;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (cutting) {
            return;
        }
        if (s.length() > limit) {
            cutting = true;
            s.delete(limit, s.length());
            editText.setSelection(s.length());
            cutting = false;
            if (listener != null) {
                listener.onLimitExceeded(limit);
            }
        } else if (listener != null) {
            listener.onTextChanged(s.toString(), limit);
        }
    }
}
