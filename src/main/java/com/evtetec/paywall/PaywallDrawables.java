package com.evtetec.paywall;

/**
 * The paywall's drawables: the R.drawable ids of com.evtetec.paywall under the names the screens use.
 */
public final class PaywallDrawables {

    private PaywallDrawables() {
    }

    public static final int account_link_image = R.drawable.account_link_image;
    public static final int espn_plus_logo_on_dark = R.drawable.espn_plus_logo_on_dark;
    public static final int listitem_show_episode_bg = R.drawable.listitem_show_episode_bg;
    public static final int logo_banner_mlbtv = R.drawable.logo_banner_mlbtv;
    public static final int logo_banner_nhltv = R.drawable.logo_banner_nhltv;
}
