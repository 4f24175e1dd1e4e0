/*
 * Holds the three child ids that LinkLanguageBinding.bind looks up; a missing one is named in its
 * exception message.
 */
package com.solrotix.linklanguage;

/**
 * View Ids for bindings
 */
public final class ViewIds {

    public static final int appBarId = R.id.appBar;
    public static final int toolbarId = R.id.toolbar;
    public static final int webViewId = R.id.webView;
}
