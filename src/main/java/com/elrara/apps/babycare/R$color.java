/*
 * Holds the int IDs of the app's color resources, with one static final field per color, sorted by
 * name. Each field is a compile-time constant, so Java copies its value into each class that reads
 * it when that class is compiled. A value changed here reaches only classes compiled after the
 * change.
 */
package com.elrara.apps.babycare;

public final class R$color {
    public static final int activity_bg = 2131165184;
    /**
     * This field and the two txt_..._selector fields take the three highest values, 2131165218 to
     * 2131165220, so here the numeric order breaks from the name order. The other 34 colors run
     * alphabetically from 2131165184 to 2131165217.
     */
    public static final int baby_milestone_tab_txt_selector = 2131165218;
    public static final int bg_upgrade_btn_pressed = 2131165185;
    public static final int detail_dark = 2131165186;
    public static final int detail_light = 2131165187;
    public static final int dialog_date_txt = 2131165188;
    public static final int divider = 2131165189;
    public static final int line_gray = 2131165190;
    public static final int login_bg = 2131165191;
    public static final int login_divider = 2131165192;
    public static final int login_edt = 2131165193;
    public static final int login_hint_txt = 2131165194;
    public static final int login_protocol_txt = 2131165195;
    public static final int login_txt = 2131165196;
    public static final int login_verify_disenable = 2131165197;
    public static final int login_verify_enable = 2131165198;
    public static final int market_rating_txt_normal = 2131165199;
    public static final int market_rating_txt_pressed = 2131165200;
    public static final int overflow_item_bg_pressed = 2131165201;
    public static final int popwindow_share_bg = 2131165202;
    public static final int popwindow_share_cancel_normal = 2131165203;
    public static final int popwindow_share_cancle_selected = 2131165204;
    public static final int popwindow_share_txt = 2131165205;
    public static final int primary = 2131165206;
    public static final int primary_pressed = 2131165207;
    public static final int text1 = 2131165208;
    public static final int text2 = 2131165209;
    public static final int text3 = 2131165210;
    public static final int text4 = 2131165211;
    public static final int text_primary = 2131165212;
    public static final int timetable_item_dark = 2131165213;
    public static final int timetable_item_light = 2131165214;
    public static final int titlebar_bg = 2131165215;
    public static final int titlebar_button_pressed = 2131165216;
    public static final int txt_color_market_rating_selector = 2131165219;
    public static final int txt_fetch_verification_code_selector = 2131165220;
    /**
     * white sorts after the txt_ fields by name but holds a lower value, 2131165217, because it
     * closes the run of 34 colors that excludes the three selector fields.
     */
    public static final int white = 2131165217;
}
