/*
 * Declares a Dagger Android injector for WebViewActivity, plus a nested Builder that serves as its
 * AndroidInjector.Factory.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.WebViewActivity;

import dagger.android.AndroidInjector;

public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {

    public interface Builder extends AndroidInjector.Factory<WebViewActivity> {
    }
}
