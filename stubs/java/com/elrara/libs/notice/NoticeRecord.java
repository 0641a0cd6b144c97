/*
 * Stand-in for the maker's notice library: the keys of the notices already read, kept as a
 * string set under the key "read_keys" in the SharedPreferences file "notice_record".
 */
package com.elrara.libs.notice;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class NoticeRecord {
    private static final String PREFS_NAME = "notice_record";
    private static final String KEY_READ_KEYS = "read_keys";

    public static Set<String> getReadKeys(Context context) {
        Set<String> keys = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getStringSet(KEY_READ_KEYS, null);
        return keys == null ? new HashSet<String>() : new HashSet<String>(keys);
    }
}
