/*
 * Holds the int IDs of 189 ID resources, all between 2131296256 and 2131296444. The fields are
 * listed alphabetically, but the values do not follow that order: groups of related names take
 * consecutive values in an order of their own, so a field's number cannot be worked out from its
 * position. Checked field by field, no two fields share a value, and each number in the range is
 * used once. As compile-time constants, the values are copied into the classes that read them when
 * those classes compile. Android's findViewById returns null for an ID that is not in the inflated
 * view tree.
 */
package com.elrara.apps.babycare;

public final class R$id {
    public static final int babymilestone_recyclerview = 2131296361;
    /**
     * The base_tab_ values run title_bar (2131296260), tabview (2131296261), viewpager
     * (2131296262). So base_tab_tabview, though first by name, is not first by number.
     */
    public static final int base_tab_tabview = 2131296261;
    public static final int base_tab_title_bar = 2131296260;
    public static final int base_tab_viewpager = 2131296262;
    /**
     * dataBinding, onAttachStateChangeListener, onDateChanged and textWatcher hold the four lowest
     * values, 2131296256 to 2131296259, ahead of every other field.
     */
    public static final int dataBinding = 2131296256;
    /**
     * The detail_ fields span 2131296263 to 2131296273 but not in name order. detail_title_view is
     * the lowest at 2131296263 and detail_content_layout the highest at 2131296273.
     */
    public static final int detail_age_txt = 2131296265;
    public static final int detail_content_layout = 2131296273;
    public static final int detail_divider_view = 2131296267;
    public static final int detail_name = 2131296264;
    public static final int detail_notify_time_layout = 2131296270;
    public static final int detail_notify_time_week_txt = 2131296271;
    public static final int detail_share_txt = 2131296272;
    public static final int detail_time_layout = 2131296268;
    public static final int detail_time_txt = 2131296266;
    public static final int detail_time_week_txt = 2131296269;
    public static final int detail_title_view = 2131296263;
    /**
     * The cancel (2131296333) and confirm (2131296334) buttons come just before the picker fields.
     * Those run year 2131296335, month 2131296336, day 2131296337, rather than in name order (day,
     * month, year).
     */
    public static final int dialog_date_cancel_btn = 2131296333;
    public static final int dialog_date_confirm_btn = 2131296334;
    public static final int dialog_date_day = 2131296337;
    public static final int dialog_date_month = 2131296336;
    public static final int dialog_date_year = 2131296335;
    public static final int dialog_market_rating_btn_ok = 2131296339;
    public static final int dialog_market_rating_layout_refuse = 2131296340;
    public static final int dialog_market_rating_txt_refuse = 2131296341;
    public static final int dialog_over_flow_item_txt = 2131296367;
    public static final int dialog_over_flow_listview = 2131296349;
    /**
     * dsp_activity_h5_root (2131296280) lies right after the dt_h5_ run, while the other two dsp_
     * fields sit far away at 2131296414 and 2131296415. A shared prefix says nothing about
     * closeness in value.
     */
    public static final int dsp_activity_h5_root = 2131296280;
    public static final int dsp_banner_ad_view = 2131296415;
    public static final int dsp_ic_desc_ad_view = 2131296414;
    public static final int dt_ad_base_vsb_content = 2131296390;
    /**
     * The dt_h5_ run goes index_head 2131296274, title_btn_back 2131296275, title_btn_refresh
     * 2131296276, title_txt 2131296277, webview 2131296278, progress_bar 2131296279.
     */
    public static final int dt_h5_index_head = 2131296274;
    public static final int dt_h5_progress_bar = 2131296279;
    public static final int dt_h5_title_btn_back = 2131296275;
    public static final int dt_h5_title_btn_refresh = 2131296276;
    public static final int dt_h5_title_txt = 2131296277;
    public static final int dt_h5_webview = 2131296278;
    public static final int dt_icon_desc_img_picture = 2131296391;
    public static final int dt_icon_desc_title_txt = 2131296392;
    public static final int dt_icon_desc_txt = 2131296393;
    /**
     * The dt_login_ fields are spread from 2131296394 to 2131296405 and interleave with the login_
     * fields. For example, login_phone_layout 2131296394, login_phone_icon 2131296395,
     * dt_login_phone_edt 2131296396 and login_phone_divider 2131296397 come in that order.
     */
    public static final int dt_login_phone_edt = 2131296396;
    public static final int dt_login_protocol_txt = 2131296405;
    public static final int dt_login_submit_btn = 2131296403;
    public static final int dt_login_verify_btn = 2131296400;
    public static final int dt_login_verify_edt = 2131296401;
    public static final int dt_message_view_action_btn = 2131296407;
    public static final int dt_message_view_desc = 2131296408;
    public static final int dt_message_view_img_picture = 2131296406;
    /**
     * The find_tools_ run starts with related_post_content at 2131296368 and ends with post_cnt at
     * 2131296375, with bottom_line (2131296369) second.
     */
    public static final int find_tools_recommend_topic_bottom_line = 2131296369;
    public static final int find_tools_recommend_topic_head_icon = 2131296372;
    public static final int find_tools_recommend_topic_people_cnt = 2131296374;
    public static final int find_tools_recommend_topic_post_cnt = 2131296375;
    public static final int find_tools_recommend_topic_related_post_content = 2131296368;
    public static final int find_tools_recommend_topic_title = 2131296373;
    public static final int find_tools_recommend_topic_today_post_cnt = 2131296371;
    public static final int find_tools_recommend_topic_txt_container = 2131296370;
    /**
     * The h5_ fields split into two distant ranges. h5_index_head through h5_title_txt take
     * 2131296281 to 2131296284 and h5_layout_tips takes 2131296286, while the h5_loading_ fields
     * take 2131296438 to 2131296444, the highest values here.
     */
    public static final int h5_index_head = 2131296281;
    public static final int h5_layout_tips = 2131296286;
    public static final int h5_loading_loading_anim_txt = 2131296444;
    public static final int h5_loading_loading_desc_txt = 2131296443;
    public static final int h5_loading_loading_imageview = 2131296442;
    public static final int h5_loading_loading_layout = 2131296441;
    public static final int h5_loading_tips_imageview = 2131296439;
    public static final int h5_loading_tips_layout = 2131296438;
    public static final int h5_loading_tips_txt = 2131296440;
    public static final int h5_title_btn_back = 2131296282;
    public static final int h5_title_btn_refresh = 2131296283;
    public static final int h5_title_txt = 2131296284;
    /**
     * The head_title_ run goes btn_left 2131296409, btn_back_icon_arrow 2131296410, btn_left_txt
     * 2131296411, txt 2131296412, btn_right 2131296413.
     */
    public static final int head_title_btn_back_icon_arrow = 2131296410;
    public static final int head_title_btn_left = 2131296409;
    public static final int head_title_btn_left_txt = 2131296411;
    public static final int head_title_btn_right = 2131296413;
    public static final int head_title_txt = 2131296412;
    public static final int item_baby_milestone_decorate = 2131296366;
    public static final int item_baby_milestone_desc_txt = 2131296365;
    public static final int item_baby_milestone_head_imgv = 2131296363;
    public static final int item_baby_milestone_title_txt = 2131296364;
    public static final int item_tab_cursor_imgv = 2131296382;
    public static final int item_tab_txt = 2131296381;
    public static final int layout_upgrade_attach = 2131296354;
    public static final int layout_upgrade_choose = 2131296357;
    public static final int login_loginview = 2131296287;
    public static final int login_other_layout = 2131296288;
    public static final int login_phone_divider = 2131296397;
    public static final int login_phone_icon = 2131296395;
    public static final int login_phone_layout = 2131296394;
    public static final int login_tip_txt = 2131296404;
    public static final int login_verify_divider = 2131296402;
    public static final int login_verify_icon = 2131296399;
    public static final int login_verify_layout = 2131296398;
    /**
     * The 26 main_ fields fill 2131296289 to 2131296314. main_title_setting is the lowest and
     * main_listview the highest, and both main_title_ fields come before main_head_icon
     * (2131296291).
     */
    public static final int main_ad_layout = 2131296311;
    public static final int main_baby_age_txt = 2131296296;
    public static final int main_baby_birth_txt = 2131296294;
    public static final int main_baby_detail_message_layout = 2131296293;
    public static final int main_baby_height_txt = 2131296297;
    public static final int main_baby_message_txt = 2131296292;
    public static final int main_baby_mile_btn = 2131296299;
    public static final int main_baby_name_txt = 2131296295;
    public static final int main_baby_physical_examination_btn = 2131296301;
    public static final int main_baby_vaccine_btn = 2131296300;
    public static final int main_baby_weight_txt = 2131296298;
    public static final int main_head_icon = 2131296291;
    public static final int main_listview = 2131296314;
    public static final int main_phsical_examination_layout = 2131296307;
    public static final int main_physical_examiation_imgv = 2131296308;
    public static final int main_physical_examiation_remind_txt = 2131296310;
    public static final int main_physical_examiation_remind_type = 2131296309;
    public static final int main_remind_title = 2131296313;
    public static final int main_remind_title_layout = 2131296312;
    public static final int main_title_baby = 2131296290;
    public static final int main_title_setting = 2131296289;
    public static final int main_vaccine_divider = 2131296306;
    public static final int main_vaccine_imgv = 2131296303;
    public static final int main_vaccine_layout = 2131296302;
    public static final int main_vaccine_remind_txt = 2131296305;
    public static final int main_vaccine_remind_type = 2131296304;
    public static final int market_rating_tips = 2131296338;
    public static final int mine_privacy_content = 2131296285;
    /**
     * The notify_date_ fields repeat the picker pattern: cancel 2131296342, confirm 2131296343,
     * then year 2131296344, month 2131296345, day 2131296346, hour 2131296347, minute 2131296348.
     */
    public static final int notify_date_cancel_btn = 2131296342;
    public static final int notify_date_confirm_btn = 2131296343;
    public static final int notify_date_day = 2131296346;
    public static final int notify_date_hour = 2131296347;
    public static final int notify_date_minute = 2131296348;
    public static final int notify_date_month = 2131296345;
    public static final int notify_date_year = 2131296344;
    public static final int onAttachStateChangeListener = 2131296257;
    public static final int onDateChanged = 2131296258;
    /**
     * The 16 photowall_ fields fill 2131296419 to 2131296434. photowall_title_layout is the lowest
     * and photowall_listview_item_imgv_selected the highest.
     */
    public static final int photowall_browse_checkbox = 2131296427;
    public static final int photowall_browse_layout_bottom = 2131296426;
    public static final int photowall_browse_layout_title = 2131296424;
    public static final int photowall_browse_viewpager = 2131296425;
    public static final int photowall_dialog_listview = 2131296428;
    public static final int photowall_gridview = 2131296420;
    public static final int photowall_gridview_item_checkbox = 2131296430;
    public static final int photowall_gridview_item_imgv = 2131296429;
    public static final int photowall_layout_bottom = 2131296421;
    public static final int photowall_listview_item_imgv = 2131296431;
    public static final int photowall_listview_item_imgv_selected = 2131296434;
    public static final int photowall_listview_item_txt_name = 2131296432;
    public static final int photowall_listview_item_txt_num = 2131296433;
    public static final int photowall_title_layout = 2131296419;
    public static final int photowall_txt_album = 2131296422;
    public static final int photowall_txt_preview = 2131296423;
    /**
     * The physical_examination_timetable_ fields run icon 2131296376, name 2131296377, age
     * 2131296378, time 2131296379, check 2131296380. The vaccine_timetable_ item fields follow the
     * same order from 2131296383, with ordinal and desc added, while
     * vaccine_timetable_recyclerview sits apart at 2131296362.
     */
    public static final int physical_examination_timetable_age_txt = 2131296378;
    public static final int physical_examination_timetable_check_imageview = 2131296380;
    public static final int physical_examination_timetable_icon_imageview = 2131296376;
    public static final int physical_examination_timetable_name_txt = 2131296377;
    public static final int physical_examination_timetable_time_txt = 2131296379;
    public static final int popwindow_share_cancel = 2131296437;
    public static final int popwindow_share_gridview = 2131296436;
    public static final int popwindow_share_title_txt = 2131296435;
    /**
     * The setting_ run goes boy 2131296315, girl 2131296316, name_edt 2131296317, birth_layout
     * 2131296318, birth_tips 2131296319, birth_txt 2131296320, done 2131296321.
     */
    public static final int setting_baby_name_edt = 2131296317;
    public static final int setting_birth_layout = 2131296318;
    public static final int setting_birth_tips = 2131296319;
    public static final int setting_birth_txt = 2131296320;
    public static final int setting_boy_btn = 2131296315;
    public static final int setting_done_btn = 2131296321;
    public static final int setting_girl_btn = 2131296316;
    /**
     * The splash_ run fills 2131296322 to 2131296329. It starts with splash_default_layout and
     * ends with splash_environment_txt.
     */
    public static final int splash_advert_imageview = 2131296327;
    public static final int splash_app_name_textview = 2131296324;
    public static final int splash_default_layout = 2131296322;
    public static final int splash_environment_txt = 2131296329;
    public static final int splash_first_logo = 2131296326;
    public static final int splash_link_txt = 2131296328;
    public static final int splash_logo_imageview = 2131296323;
    public static final int splash_slogan_textview = 2131296325;
    /**
     * tab_recycleview 2131296416, tab_divider 2131296417 and tab_cursor_imgv 2131296418 run in the
     * reverse of their name order.
     */
    public static final int tab_cursor_imgv = 2131296418;
    public static final int tab_divider = 2131296417;
    public static final int tab_recycleview = 2131296416;
    public static final int table_screen_del_iv = 2131296351;
    public static final int table_screen_imageview = 2131296350;
    public static final int textWatcher = 2131296259;
    public static final int timetable_ad_view = 2131296331;
    public static final int timetable_container = 2131296332;
    public static final int timetable_title_view = 2131296330;
    /**
     * The upgrade_ and layout_upgrade_ fields interleave over 2131296352 to 2131296360: title,
     * desc, layout_upgrade_attach, attach_cb, attach_tip, layout_upgrade_choose, cancel, ok,
     * force.
     */
    public static final int upgrade_attach_cb = 2131296355;
    public static final int upgrade_attach_tip_txt = 2131296356;
    public static final int upgrade_cancel_txt = 2131296358;
    public static final int upgrade_desc_txt = 2131296353;
    public static final int upgrade_force_txt = 2131296360;
    public static final int upgrade_ok_txt = 2131296359;
    public static final int upgrade_title_txt = 2131296352;
    public static final int vaccine_timetable_age_txt = 2131296386;
    public static final int vaccine_timetable_check_imageview = 2131296389;
    public static final int vaccine_timetable_desc_txt = 2131296388;
    public static final int vaccine_timetable_icon_imageview = 2131296383;
    public static final int vaccine_timetable_name_txt = 2131296384;
    public static final int vaccine_timetable_ordinal_txt = 2131296385;
    public static final int vaccine_timetable_recyclerview = 2131296362;
    public static final int vaccine_timetable_time_txt = 2131296387;
}
