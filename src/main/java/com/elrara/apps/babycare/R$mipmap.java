/*
 * Holds one mipmap resource ID, ic_launcher, as a compile-time int constant.
 */
package com.elrara.apps.babycare;

public final class R$mipmap {
    public static final int ic_launcher = 2130903040;
}
