/*
 * Supplies the MobileAdsConfiguration binding by asking WebViewModule.createMobileAdsConfiguration
 * for a value on each get() call, with the module as its only input.
 */
package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.mobileads.MobileAdsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MobileAdsFactory implements Factory<MobileAdsConfiguration> {
  public final WebViewModule module;

  public MobileAdsFactory(WebViewModule module) {
    this.module = module;
  }

  public static MobileAdsFactory create(WebViewModule module) {
    return new MobileAdsFactory(module);
  }

  @Override
  public MobileAdsConfiguration get() {
    return proxyProvideMobileAds(module);
  }

  public static com.solrotix.webview.mobileads.MobileAdsConfiguration proxyProvideMobileAds(
      WebViewModule instance) {
    // A null from the module throws NullPointerException, so injection sites never receive null.
    return Preconditions.checkNotNullFromProvides(instance.createMobileAdsConfiguration());
  }
}
