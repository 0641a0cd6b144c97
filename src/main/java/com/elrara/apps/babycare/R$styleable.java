/*
 * slidingCursor_count is index 0 of slidingCursor, which holds R$attr.count's ID.
 */
package com.elrara.apps.babycare;

public final class R$styleable {
    public static final int[] slidingCursor = {2130771968};
    public static final int slidingCursor_count = 0;
}
