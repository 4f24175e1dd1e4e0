package com.evtetec.brand.errorview;

/**
 * View ids of the error layout; each field holds the same value as its generated R.id entry.
 */
public final class ErrorViewIds {
    public static final int titleViewId = R.id.errorTitleView;
    public static final int messageViewId = R.id.errorMessageView;
    public static final int iconViewId = R.id.errorIconView;
    public static final int retryButtonId = R.id.errorRetryButton;
    public static final int footerViewId = R.id.errorFooterView;
}
