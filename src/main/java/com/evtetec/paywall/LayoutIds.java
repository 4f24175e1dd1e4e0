package com.evtetec.paywall;

/**
 * The paywall's layouts: the R.layout ids of com.evtetec.paywall under the names the screens use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int account_hold_activity = R.layout.account_hold_activity;
    public static final int activity_account_link = R.layout.activity_account_link;
    public static final int activity_mvi_subscriptions = R.layout.activity_mvi_subscriptions;
    public static final int dialog_account_link_prompt = R.layout.dialog_account_link_prompt;
    public static final int fragment_support_code = R.layout.fragment_support_code;
    public static final int listitem_subscription = R.layout.listitem_subscription;
    public static final int toast_custom = R.layout.toast_custom;
}
