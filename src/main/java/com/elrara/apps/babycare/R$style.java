/*
 * Holds the int IDs of ten style resources, 2131427328 to 2131427337. The order is by character
 * code, so capitalised names come first: SplashScreenTheme (2131427330) precedes activityAnimation
 * (2131427331).
 */
package com.elrara.apps.babycare;

public final class R$style {
    public static final int AppBaseTheme = 2131427328;
    public static final int AppTheme = 2131427329;
    public static final int SplashScreenTheme = 2131427330;
    public static final int activityAnimation = 2131427331;
    public static final int listview = 2131427332;
    public static final int market_rating_star = 2131427333;
    public static final int photowall_browse_dialog = 2131427334;
    public static final int photowall_dialog = 2131427335;
    public static final int popupwindow_share = 2131427336;
    public static final int standard_dialog = 2131427337;
}
