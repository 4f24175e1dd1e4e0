/*
 * Fills in a WebViewActivity's injected members from two stored providers. injectMembers first
 * sets the inherited Android injector through the library's DaggerAppCompatActivity injector, then
 * hands a WebViewDependencies instance to the activity's injectDependencies method. The
 * constructor and create only keep the providers. Nothing is resolved until injectMembers runs,
 * and each call fetches fresh values from both providers.
 */
package com.solrotix.webview;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<WebViewDependencies> dependenciesProvider;

  public WebViewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WebViewDependencies> dependenciesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static MembersInjector<WebViewActivity> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<WebViewDependencies> dependenciesProvider) {
    return new WebViewActivity_MembersInjector(androidInjectorProvider, dependenciesProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectInject(instance, dependenciesProvider.get());
  }

  /**
   * Static, so code already holding a WebViewDependencies can pass it to an activity without
   * building this injector.
   */
  public static void injectInject(WebViewActivity instance, WebViewDependencies dependencies) {
    instance.injectDependencies(dependencies);
  }
}
