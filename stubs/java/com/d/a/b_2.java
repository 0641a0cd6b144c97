/*
 * Stand-in for a debug switch of a shrunk SDK that cannot be identified: the app only turns it
 * off at start-up, so it does nothing.
 */
package com.d.a;

public class b_2 {

    public static void a(boolean debug) {
    }
}
