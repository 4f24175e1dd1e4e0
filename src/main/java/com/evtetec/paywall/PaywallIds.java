package com.evtetec.paywall;

/**
 * The paywall's view ids: the R.id ids of com.evtetec.paywall under the names the screens use.
 */
public final class PaywallIds {

    private PaywallIds() {
    }

    public static final int accountHoldProgressBar = R.id.accountHoldProgressBar;
    public static final int account_hold_elements = R.id.account_hold_elements;
    public static final int account_nudge_btn_primary = R.id.account_nudge_btn_primary;
    public static final int account_nudge_btn_secondary = R.id.account_nudge_btn_secondary;
    public static final int account_nudge_divider = R.id.account_nudge_divider;
    public static final int account_nudge_img = R.id.account_nudge_img;
    public static final int account_nudge_tv_body = R.id.account_nudge_tv_body;
    public static final int account_nudge_tv_headline = R.id.account_nudge_tv_headline;
    public static final int account_nudge_tv_subhead = R.id.account_nudge_tv_subhead;
    public static final int barrier2 = R.id.barrier2;
    public static final int btn_close = R.id.btn_close;
    public static final int ctaButton = R.id.ctaButton;
    public static final int custom_toast_tv_message = R.id.custom_toast_tv_message;
    public static final int custom_toast_tv_title = R.id.custom_toast_tv_title;
    public static final int dismissText = R.id.dismissText;
    public static final int header = R.id.header;
    public static final int heroImage = R.id.heroImage;
    public static final int imageView2 = R.id.imageView2;
    public static final int logOutButton = R.id.logOutButton;
    public static final int logoImage = R.id.logoImage;
    public static final int progressBar = R.id.progressBar;
    public static final int promptText = R.id.promptText;
    public static final int subHeader = R.id.subHeader;
    public static final int subscription_action = R.id.subscription_action;
    public static final int subscription_background = R.id.subscription_background;
    public static final int subscription_description = R.id.subscription_description;
    public static final int subscription_logo = R.id.subscription_logo;
    public static final int subscriptions_list = R.id.subscriptions_list;
    public static final int subscriptions_loading_indicator = R.id.subscriptions_loading_indicator;
    public static final int subscriptions_temp_message = R.id.subscriptions_temp_message;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_holder = R.id.toolbar_holder;
    public static final int tv_code = R.id.tv_code;
    public static final int tv_contact = R.id.tv_contact;
    public static final int tv_customer_support_code = R.id.tv_customer_support_code;
    public static final int tv_email = R.id.tv_email;
    public static final int tv_email_content = R.id.tv_email_content;
    public static final int tv_phone = R.id.tv_phone;
    public static final int tv_phone_content = R.id.tv_phone_content;
    public static final int tv_web_content = R.id.tv_web_content;
    public static final int tv_web_support = R.id.tv_web_support;
    public static final int view_line = R.id.view_line;
}
