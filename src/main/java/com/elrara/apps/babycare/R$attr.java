/*
 * Holds a single attribute ID, which is also the only element of R$styleable.slidingCursor.
 */
package com.elrara.apps.babycare;

public final class R$attr {
    public static final int count = 2130771968;
}
