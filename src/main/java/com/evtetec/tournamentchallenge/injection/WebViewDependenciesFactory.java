package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.identity.token.TokenProvider;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.solrotix.webview.WebViewDependencies;
import com.solrotix.webview.darkmode.DarkModeConfiguration;
import com.solrotix.webview.mobileads.MobileAdsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Assembles WebViewDependencies from a token provider, a courier, and privacy, dark-mode and
 * mobile-ads configuration.
 */
public final class WebViewDependenciesFactory implements Factory<WebViewDependencies> {
  // Holds no module or providers, so get() passes null.
  @Override
  public WebViewDependencies get() {
    return proxyProvideWebViewDependencies(null, null, null, null, null, null);
  }

  /**
   * Arguments reach createWebViewDependencies in the listed order. TokenProvider and
   * MobileAdsConfiguration are the types IdentityTokenFactory and MobileAdsFactory produce.
   */
  public static WebViewDependencies proxyProvideWebViewDependencies(
      WebViewModule instance,
      TokenProvider identityToken,
      BaseCourier courier,
      TcPrivacyConfiguration privacy,
      DarkModeConfiguration darkMode,
      MobileAdsConfiguration mobileAds) {
    return Preconditions.checkNotNullFromProvides(instance.createWebViewDependencies(
        identityToken,
        courier,
        privacy,
        darkMode,
        mobileAds));
  }
}
