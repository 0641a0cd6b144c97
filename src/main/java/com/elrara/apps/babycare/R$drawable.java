/*
 * Holds the int IDs of the app's 120 drawable resources, 2130837504 to 2130837623, with no gaps.
 * Each value is one above the field before it in alphabetical name order. Every field is a static
 * final int compile-time constant, so Java inlines the value into each class that uses it when
 * that class is compiled, and classes compiled earlier do not see a value changed here. The
 * numbers go to Android calls that take a drawable resource ID. A number that is absent from the
 * app's packaged resources makes such a lookup throw rather than return a default.
 */
package com.elrara.apps.babycare;

/**
 * Only static fields live here, so callers read the values directly as R$drawable.name and never
 * need an instance.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the block, and each following field adds exactly one to it.
     */
    public static final int bg_baby_message = 2130837504;
    public static final int bg_common_primary_btn_selector = 2130837505;
    public static final int bg_common_primary_pressed_round = 2130837506;
    public static final int bg_common_primary_round = 2130837507;
    public static final int bg_detail_share_selector = 2130837508;
    public static final int bg_gray_round = 2130837509;
    public static final int bg_head_circie = 2130837510;
    public static final int bg_login_verify_selector = 2130837511;
    /**
     * Name order puts bg_market_rating_btn_selector (2130837512) before
     * bg_market_rating_button_normal (2130837513) and bg_market_rating_button_pressed
     * (2130837514), because "btn" sorts before "button".
     */
    public static final int bg_market_rating_btn_selector = 2130837512;
    public static final int bg_market_rating_button_normal = 2130837513;
    public static final int bg_market_rating_button_pressed = 2130837514;
    public static final int bg_qq_selector = 2130837515;
    public static final int bg_share_cancel_btn_selector = 2130837516;
    public static final int bg_share_cancel_button_normal = 2130837517;
    public static final int bg_share_cancel_button_pressed = 2130837518;
    public static final int bg_splash_button_shape = 2130837519;
    public static final int bg_titlebar_button_selector = 2130837520;
    public static final int bg_upgrade_btn_selector = 2130837521;
    public static final int bg_upgrade_dialog_shape = 2130837522;
    public static final int bg_verification_code_nomal = 2130837523;
    public static final int bg_verification_code_selected = 2130837524;
    public static final int bg_white_primary_pressed_btn_selector = 2130837525;
    public static final int bg_white_round = 2130837526;
    public static final int bg_white_stroke_round = 2130837527;
    public static final int bg_wx_friend_selector = 2130837528;
    public static final int bg_wx_friendster_selector = 2130837529;
    public static final int btn_baby_mile_selector = 2130837530;
    public static final int btn_baby_physical_examination_selector = 2130837531;
    public static final int btn_baby_vaccine_selector = 2130837532;
    /**
     * The dt_ fields form one contiguous run of 14 values, from 2130837533 to 2130837546, because
     * they are adjacent by name.
     */
    public static final int dt_bg_round_deep_orange = 2130837533;
    public static final int dt_bg_round_orange = 2130837534;
    public static final int dt_bg_round_red = 2130837535;
    public static final int dt_icon_spread = 2130837536;
    public static final int dt_message_btn_selector = 2130837537;
    public static final int dt_progress_bar_color = 2130837538;
    public static final int dt_stream_bg = 2130837539;
    public static final int dt_stream_bg_icon_circle = 2130837540;
    public static final int dt_stream_bg_normal = 2130837541;
    public static final int dt_stream_bg_pressed = 2130837542;
    public static final int dt_stream_bg_selector = 2130837543;
    public static final int dt_stream_clock = 2130837544;
    public static final int dt_stream_icon_default_cricle = 2130837545;
    public static final int dt_stream_icon_star = 2130837546;
    public static final int icon_arrow = 2130837547;
    public static final int icon_baby_mile_nomal = 2130837548;
    public static final int icon_baby_mile_press = 2130837549;
    /**
     * Sorting is by string, not by the number inside the name. head1 is 2130837550, then head10
     * (2130837551) and head11 (2130837552) come before head2 (2130837553), and head9 ends the run
     * at 2130837560. So an ID cannot be found by adding the suffix minus one to head1: for head2
     * that gives 2130837551, which is head10.
     */
    public static final int icon_baby_milestone_head1 = 2130837550;
    public static final int icon_baby_milestone_head10 = 2130837551;
    public static final int icon_baby_milestone_head11 = 2130837552;
    public static final int icon_baby_milestone_head2 = 2130837553;
    public static final int icon_baby_milestone_head3 = 2130837554;
    public static final int icon_baby_milestone_head4 = 2130837555;
    public static final int icon_baby_milestone_head5 = 2130837556;
    public static final int icon_baby_milestone_head6 = 2130837557;
    public static final int icon_baby_milestone_head7 = 2130837558;
    public static final int icon_baby_milestone_head8 = 2130837559;
    public static final int icon_baby_milestone_head9 = 2130837560;
    public static final int icon_back_pressed = 2130837561;
    public static final int icon_back_selector = 2130837562;
    public static final int icon_bg_welcome = 2130837563;
    public static final int icon_boy_checked = 2130837564;
    public static final int icon_boy_disable = 2130837565;
    public static final int icon_boy_normal = 2130837566;
    public static final int icon_default_cricle = 2130837567;
    public static final int icon_default_rectangle = 2130837568;
    public static final int icon_default_round = 2130837569;
    public static final int icon_delete_gray = 2130837570;
    public static final int icon_detail_arrow_right = 2130837571;
    public static final int icon_detail_share_normal = 2130837572;
    public static final int icon_detail_share_pressed = 2130837573;
    public static final int icon_girl_checked = 2130837574;
    public static final int icon_girl_disable = 2130837575;
    public static final int icon_girl_normal = 2130837576;
    public static final int icon_h5_error_normal = 2130837577;
    public static final int icon_h5_error_pressed = 2130837578;
    /**
     * Here alphabetical order gives normal (2130837577), then pressed (2130837578), then selector
     * (2130837579). In bg_market_rating_ above, the selector comes first.
     */
    public static final int icon_h5_error_selector = 2130837579;
    public static final int icon_main = 2130837580;
    public static final int icon_market_rating = 2130837581;
    public static final int icon_physcial_examtation = 2130837582;
    public static final int icon_physical_examination_normal = 2130837583;
    public static final int icon_physical_examination_press = 2130837584;
    public static final int icon_qq_normal = 2130837585;
    public static final int icon_qq_selected = 2130837586;
    public static final int icon_tab_cursor = 2130837587;
    public static final int icon_timetable_check_normal = 2130837588;
    public static final int icon_timetable_check_pressed = 2130837589;
    public static final int icon_timetable_physical_examination = 2130837590;
    public static final int icon_timetable_vaccine = 2130837591;
    public static final int icon_title_baby = 2130837592;
    public static final int icon_title_setting = 2130837593;
    public static final int icon_titlebar_back = 2130837594;
    public static final int icon_titlebar_refresh_btn = 2130837595;
    public static final int icon_upgrade_attach_check_normal = 2130837596;
    public static final int icon_upgrade_attach_check_selected = 2130837597;
    public static final int icon_upgrade_attach_selector = 2130837598;
    public static final int icon_vaccine = 2130837599;
    public static final int icon_vaccine_normal = 2130837600;
    public static final int icon_vaccine_press = 2130837601;
    public static final int icon_welcome_logo = 2130837602;
    public static final int icon_wx_friend_normal = 2130837603;
    public static final int icon_wx_friend_selected = 2130837604;
    public static final int icon_wx_friendster_normal = 2130837605;
    public static final int icon_wx_friendster_selected = 2130837606;
    public static final int item_topic_digest_icon_focus_num = 2130837607;
    public static final int item_topic_digest_icon_follow_num = 2130837608;
    public static final int main_dash_line = 2130837609;
    /**
     * Prefixes such as matrix_lib_ and photowall_ get no separate range. matrix_lib_picker_bg_line
     * (2130837610) falls between main_dash_line (2130837609) and matrix_lib_wheel_val (2130837611)
     * purely by name.
     */
    public static final int matrix_lib_picker_bg_line = 2130837610;
    public static final int matrix_lib_wheel_val = 2130837611;
    public static final int overflow_bg = 2130837612;
    public static final int overflow_item_bg_selector = 2130837613;
    public static final int photowall_btn_album_drawable_right = 2130837614;
    public static final int photowall_btn_camera = 2130837615;
    public static final int photowall_btn_camera_selected = 2130837616;
    public static final int photowall_btn_camera_selector = 2130837617;
    public static final int photowall_checkbox_normal = 2130837618;
    public static final int photowall_checkbox_selected = 2130837619;
    public static final int photowall_checkbox_selector = 2130837620;
    public static final int photowall_icon_album_selected = 2130837621;
    public static final int photowall_img_default = 2130837622;
    /**
     * This is the last field by name and holds the highest value. 2130837623 − 2130837504 + 1
     * gives the 120 fields in all.
     */
    public static final int travelshenzhen = 2130837623;
}
