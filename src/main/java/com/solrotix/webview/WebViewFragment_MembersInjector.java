/*
 * Fills in a WebViewFragment's injected members from two stored providers. injectMembers first
 * sets the inherited Android injector through the library's DaggerFragment injector, then passes a
 * WebViewDependencies instance to the fragment's injectDependencies method. The constructor and
 * create only keep the providers. Nothing is resolved until injectMembers runs, and each call
 * fetches fresh values from both providers.
 */
package com.solrotix.webview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WebViewDependencies> dependenciesProvider;

  public WebViewFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewDependencies> dependenciesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<WebViewDependencies> dependenciesProvider) {
    return new WebViewFragment_MembersInjector(androidInjectorProvider, dependenciesProvider);
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInject(instance, dependenciesProvider.get());
  }

  /**
   * Static, so a fragment can receive a WebViewDependencies directly without an injector instance.
   */
  public static void injectInject(WebViewFragment instance, WebViewDependencies dependencies) {
    instance.injectDependencies(dependencies);
  }
}
