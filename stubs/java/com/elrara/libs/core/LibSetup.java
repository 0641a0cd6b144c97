/*
 * Stand-in for the set-up of the maker's libraries: none of them needs set-up here, so it does
 * nothing.
 */
package com.elrara.libs.core;

import android.content.Context;

public class LibSetup {

    public static void init(Context context, boolean debug) {
    }
}
