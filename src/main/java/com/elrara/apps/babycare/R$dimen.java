/*
 * Holds the int IDs of 22 dimension resources, 2131230720 to 2131230741. Values rise by one in
 * alphabetical field order. Callers compiled against these constants keep copies of the numbers
 * they saw at compile time.
 */
package com.elrara.apps.babycare;

public final class R$dimen {
    public static final int btn_corner_radius = 2131230720;
    public static final int dialog_date_current_txt = 2131230721;
    public static final int dialog_date_other_txt = 2131230722;
    public static final int divide_height = 2131230723;
    public static final int pregnancy_info_card_right_arrow_height = 2131230724;
    public static final int pregnancy_info_card_right_arrow_width = 2131230725;
    public static final int pregnancy_info_card_rightest_margin = 2131230726;
    public static final int pregnancy_info_card_title_margin_left = 2131230727;
    public static final int pregnancy_info_card_txt_size = 2131230728;
    public static final int pregnant_women_topic_head_icon_size = 2131230729;
    public static final int small_icon_size = 2131230730;
    public static final int space1 = 2131230731;
    public static final int space2 = 2131230732;
    public static final int space3 = 2131230733;
    public static final int space4 = 2131230734;
    /**
     * These values follow plain string order of the names, so text_xl (2131230738) sits between
     * text_s (2131230737) and text_xs (2131230739).
     */
    public static final int text_l = 2131230735;
    public static final int text_m = 2131230736;
    public static final int text_s = 2131230737;
    public static final int text_xl = 2131230738;
    public static final int text_xs = 2131230739;
    public static final int title_bar_height = 2131230740;
    public static final int welcome_app_name = 2131230741;
}
