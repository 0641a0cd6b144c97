/*
 * Holds one raw resource ID, msg_notify, which can be passed to Resources.openRawResource.
 */
package com.elrara.apps.babycare;

public final class R$raw {
    public static final int msg_notify = 2131099648;
}
