/*
 * Dagger factory that builds the media router by calling create on the held
 * ChromecastMediaRouterFactory module with the Application taken from its provider. Each get call
 * asks the provider again and calls create again, so this factory caches nothing between calls.
 */
package com.evtetec.mediaplayer.cast;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastMediaRouter_Factory implements Factory<ChromecastMediaRouter> {
  public final ChromecastMediaRouterFactory module;

  public final Provider<Application> applicationProvider;

  public ChromecastMediaRouter_Factory(ChromecastMediaRouterFactory module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChromecastMediaRouter get() {
    return provideChromecastMediaRouter(module, applicationProvider.get());
  }

  public static ChromecastMediaRouter_Factory create(ChromecastMediaRouterFactory module,
      Provider<Application> applicationProvider) {
    return new ChromecastMediaRouter_Factory(module, applicationProvider);
  }

  public static ChromecastMediaRouter provideChromecastMediaRouter(
      ChromecastMediaRouterFactory module, Application application) {
    // checkNotNullFromProvides throws a NullPointerException if module.create returns null, so a
    // null router never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.create(application));
  }
}
