/*
 * Holds the int IDs of 41 layout resources, 2130968576 to 2130968616, in alphabetical order of the
 * field names with no gaps. Calls such as setContentView or LayoutInflater.inflate take these
 * values. The IDs of views inside an inflated layout are kept in R$id, not here. As static final
 * ints, they are inlined into the classes that read them at compile time.
 */
package com.elrara.apps.babycare;

public final class R$layout {
    /**
     * activity_base_tab is first by name and lowest by value, and view_h5_loading closes the list
     * at 2130968616. 2130968616 − 2130968576 + 1 gives the 41 fields.
     */
    public static final int activity_base_tab = 2130968576;
    public static final int activity_detail = 2130968577;
    public static final int activity_dt_h5 = 2130968578;
    public static final int activity_h5 = 2130968579;
    public static final int activity_login = 2130968580;
    public static final int activity_main = 2130968581;
    public static final int activity_setting = 2130968582;
    public static final int activity_splash = 2130968583;
    public static final int activity_timetable = 2130968584;
    public static final int dialog_date = 2130968585;
    public static final int dialog_market_rating = 2130968586;
    public static final int dialog_notify_date = 2130968587;
    public static final int dialog_over_flow = 2130968588;
    public static final int dialog_table_screen = 2130968589;
    public static final int dialog_upgrade = 2130968590;
    public static final int fragment_babymilestone = 2130968591;
    public static final int fragment_timetable = 2130968592;
    public static final int item_baby_milestone = 2130968593;
    public static final int item_detail_content = 2130968594;
    public static final int item_dialog_over_flow = 2130968595;
    public static final int item_find_tools_recommend_topic = 2130968596;
    public static final int item_physical_examination_timetable = 2130968597;
    public static final int item_tab = 2130968598;
    public static final int item_vaccine_timetable = 2130968599;
    /**
     * The layout_ fields sort after item_ and before photowall_, so layout_dt_ad_base takes
     * 2130968600, right after item_vaccine_timetable at 2130968599.
     */
    public static final int layout_dt_ad_base = 2130968600;
    public static final int layout_dt_banner_view = 2130968601;
    public static final int layout_dt_icon_desc_ad_view = 2130968602;
    public static final int layout_dt_login = 2130968603;
    public static final int layout_dt_message_view = 2130968604;
    public static final int layout_include_title_bar = 2130968605;
    public static final int layout_main_ad = 2130968606;
    public static final int layout_mile_stone_ad = 2130968607;
    public static final int layout_tab = 2130968608;
    public static final int layout_time_table_ad = 2130968609;
    public static final int photowall_activity = 2130968610;
    public static final int photowall_browse_activity = 2130968611;
    public static final int photowall_dialog = 2130968612;
    public static final int photowall_gridview_item = 2130968613;
    public static final int photowall_listview_item = 2130968614;
    public static final int popwindow_share = 2130968615;
    public static final int view_h5_loading = 2130968616;
}
