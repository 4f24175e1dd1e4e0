/*
 * Dagger Android injector for WebViewFragment, with a nested Builder that acts as the factory
 * creating it.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.WebViewFragment;

import dagger.android.AndroidInjector;

public interface WebViewFragmentSubcomponent extends AndroidInjector<WebViewFragment> {
  interface Builder extends AndroidInjector.Factory<WebViewFragment> {}
}
