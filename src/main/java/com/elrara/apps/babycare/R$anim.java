/*
 * Holds the int IDs of ten animation resources, 2131034112 to 2131034121. Values rise by one in
 * the same alphabetical order as the field names. They go wherever an Android call takes an
 * animation resource ID.
 */
package com.elrara.apps.babycare;

public final class R$anim {
    public static final int photowall_browse_enter = 2131034112;
    public static final int photowall_browse_exit = 2131034113;
    public static final int photowall_dialog_enter = 2131034114;
    public static final int photowall_dialog_exit = 2131034115;
    public static final int popupwindow_share_enter = 2131034116;
    public static final int popupwindow_share_exit = 2131034117;
    public static final int slide_left_in = 2131034118;
    public static final int slide_left_out = 2131034119;
    public static final int slide_right_in = 2131034120;
    public static final int slide_right_out = 2131034121;
}
