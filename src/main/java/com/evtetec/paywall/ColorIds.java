package com.evtetec.paywall;

/**
 * The paywall's colours: the R.color ids of com.evtetec.paywall under the names the screens use.
 */
public final class ColorIds {

    private ColorIds() {
    }

    public static final int subscription_action_text_active = R.color.subscription_action_text_active;
    public static final int subscription_action_text_info = R.color.subscription_action_text_info;
    public static final int subscription_support_background = R.color.subscription_support_background;
}
