/*
 * Stand-in for the maker's push library: an activity a notification opens. In onCreate it hands
 * the jump link of the intent that opened it (string extra "push_jump_url", see PushSender), when
 * present and non-empty, to handleJump.
 */
package com.elrara.libs.push;

import android.os.Bundle;
import android.text.TextUtils;

import com.elrara.libs.common.BaseActivity;

public abstract class PushJumpHandleActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent() != null ? getIntent().getStringExtra(PushSender.EXTRA_JUMP_URL) : null;
        if (!TextUtils.isEmpty(url)) {
            handleJump(url);
        }
    }

    protected abstract void handleJump(String url);
}
