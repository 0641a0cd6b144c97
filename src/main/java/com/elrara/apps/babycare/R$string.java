/*
 * Holds the int IDs of 27 string resources, 2131361792 to 2131361818, in alphabetical name order
 * with no gaps. Each field is an ID, not text. The string comes from a call such as
 * Context.getString, which throws Resources.NotFoundException for an ID the packaged resources
 * lack.
 */
package com.elrara.apps.babycare;

public final class R$string {
    public static final int app_name = 2131361792;
    public static final int application_process = 2131361793;
    public static final int back = 2131361794;
    public static final int cancel = 2131361795;
    public static final int detail_share = 2131361796;
    public static final int done = 2131361797;
    public static final int dt_network_exception = 2131361798;
    public static final int hint_verification_code = 2131361799;
    public static final int login_fetch_verification_code = 2131361800;
    public static final int login_input_phone_number = 2131361801;
    public static final int login_protocol = 2131361802;
    public static final int login_sure = 2131361803;
    public static final int login_tips = 2131361804;
    public static final int market_rating_btn_txt = 2131361805;
    public static final int market_rating_tips = 2131361806;
    public static final int market_rating_tips_refuse = 2131361807;
    /**
     * Fields such as mi_app_id, qq_id and umeng_key are still only resource numbers, and whatever
     * text they refer to stays in the resources rather than in this class.
     */
    public static final int mi_app_id = 2131361808;
    public static final int mi_app_key = 2131361809;
    public static final int push_activate_user_content = 2131361810;
    public static final int qq_id = 2131361811;
    public static final int slogan = 2131361812;
    public static final int tencent_scheme = 2131361813;
    public static final int title_activity_login = 2131361814;
    public static final int umeng_key = 2131361815;
    public static final int weixin_id = 2131361816;
    public static final int xg_app_id = 2131361817;
    public static final int xg_app_key = 2131361818;
}
