/*
 * Stand-in for the vanchu common library: hears a LengthLimitTextWatcher.
 */
package com.vanchu.libs.common.ui;

public interface LengthLimitListener {

    void onTextChanged(String text, int limit);

    void onLimitExceeded(int limit);
}
