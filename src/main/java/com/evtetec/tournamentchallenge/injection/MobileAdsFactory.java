package com.evtetec.tournamentchallenge.injection;

import com.solrotix.webview.mobileads.MobileAdsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides MobileAdsConfiguration through WebViewModule.createMobileAdsConfiguration.
 */
public final class MobileAdsFactory implements Factory<MobileAdsConfiguration> {
  // Holds no module, so get() passes null.
  @Override
  public MobileAdsConfiguration get() {
    return proxyProvideMobileAds(null);
  }

  /**
   * Takes only the module, because the configuration has no other input.
   */
  public static com.solrotix.webview.mobileads.MobileAdsConfiguration proxyProvideMobileAds(
      WebViewModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createMobileAdsConfiguration());
  }
}
