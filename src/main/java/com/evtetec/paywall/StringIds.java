package com.evtetec.paywall;

/**
 * The paywall's strings: the R.string ids of com.evtetec.paywall under the names the screens use.
 */
public final class StringIds {

    private StringIds() {
    }

    public static final int account_link_headline_text = R.string.account_link_headline_text;
    public static final int account_link_log_in_or_sign_up = R.string.account_link_log_in_or_sign_up;
    public static final int account_link_logged_in = R.string.account_link_logged_in;
    public static final int account_link_my_account = R.string.account_link_my_account;
    public static final int account_link_phone = R.string.account_link_phone;
    public static final int account_link_toast_success_message = R.string.account_link_toast_success_message;
    public static final int account_link_toast_success_title = R.string.account_link_toast_success_title;
    public static final int account_link_toast_unliked_success_title = R.string.account_link_toast_unliked_success_title;
    public static final int error_dialog_dismiss_button = R.string.error_dialog_dismiss_button;
    public static final int error_paywall_load = R.string.error_paywall_load;
    public static final int error_paywall_location = R.string.error_paywall_location;
    public static final int espn_plus_header_image_url = R.string.espn_plus_header_image_url;
    public static final int expired = R.string.expired;
    public static final int logout = R.string.logout;
    public static final int not_now = R.string.not_now;
    public static final int retry = R.string.retry;
    public static final int subscribe = R.string.subscribe;
    public static final int subscribed = R.string.subscribed;
    public static final int subscription_error = R.string.subscription_error;
    public static final int visit_website = R.string.visit_website;
}
