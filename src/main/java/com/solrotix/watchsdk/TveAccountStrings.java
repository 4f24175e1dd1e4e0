package com.solrotix.watchsdk;

/**
 * Strings of the TV provider account screen; each field holds the same value as its generated R.string entry.
 */
public final class TveAccountStrings {

    public static final int TITLE = R.string.tve_account_title;
    public static final int NAVIGATION_CONTENT_DESCRIPTION = R.string.navigate_up_label;
    public static final int IN_HOME_AUTHENTICATION = R.string.provider_in_home_authentication_message;
    public static final int SIGN_OUT_DESCRIPTION_IN_HOME = R.string.provider_in_home_logout_message;
    public static final int SIGN_OUT_DESCRIPTION_OUT_OF_HOME = R.string.provider_logout_message;
}
