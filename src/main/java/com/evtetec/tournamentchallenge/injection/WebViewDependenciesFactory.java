/*
 * Assembles WebViewDependencies from five inputs: a TokenProvider, a BaseCourier, a
 * TcPrivacyConfiguration, a DarkModeConfiguration and a MobileAdsConfiguration. The module and the
 * five providers are fixed at construction. get() resolves the providers in that order and passes
 * the values, with the module, to WebViewModule.createWebViewDependencies. The TokenProvider and
 * MobileAdsConfiguration inputs have the same types that IdentityTokenFactory and MobileAdsFactory
 * yield.
 */
package com.evtetec.tournamentchallenge.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.identity.token.TokenProvider;
import com.evtetec.tournamentchallenge.injection.glue.TcPrivacyConfiguration;
import com.solrotix.webview.WebViewDependencies;
import com.solrotix.webview.darkmode.DarkModeConfiguration;
import com.solrotix.webview.mobileads.MobileAdsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewDependenciesFactory implements Factory<WebViewDependencies> {
  public final WebViewModule module;

  /**
   * Provider of the token source, of the type IdentityTokenFactory yields.
   */
  public final Provider<TokenProvider> identityTokenProvider;

  public final Provider<BaseCourier> courierProvider;

  public final Provider<TcPrivacyConfiguration> privacyProvider;

  public final Provider<DarkModeConfiguration> darkModeProvider;

  /**
   * Provider of the ads configuration, of the type MobileAdsFactory yields.
   */
  public final Provider<MobileAdsConfiguration> mobileAdsProvider;

  public WebViewDependenciesFactory(
      WebViewModule module,
      Provider<TokenProvider> identityTokenProvider,
      Provider<BaseCourier> courierProvider,
      Provider<TcPrivacyConfiguration> privacyProvider,
      Provider<DarkModeConfiguration> darkModeProvider,
      Provider<MobileAdsConfiguration> mobileAdsProvider) {
    this.module = module;
    this.identityTokenProvider = identityTokenProvider;
    this.courierProvider = courierProvider;
    this.privacyProvider = privacyProvider;
    this.darkModeProvider = darkModeProvider;
    this.mobileAdsProvider = mobileAdsProvider;
  }

  public static WebViewDependenciesFactory create(
      WebViewModule module,
      Provider<TokenProvider> identityTokenProvider,
      Provider<BaseCourier> courierProvider,
      Provider<TcPrivacyConfiguration> privacyProvider,
      Provider<DarkModeConfiguration> darkModeProvider,
      Provider<MobileAdsConfiguration> mobileAdsProvider) {
    return new WebViewDependenciesFactory(module, identityTokenProvider, courierProvider,
        privacyProvider, darkModeProvider, mobileAdsProvider);
  }

  @Override
  public WebViewDependencies get() {
    // Arguments are evaluated left to right, so the token provider is queried first and the ads
    // provider last; every call resolves all five.
    return proxyProvideWebViewDependencies(module, identityTokenProvider.get(),
        courierProvider.get(), privacyProvider.get(), darkModeProvider.get(),
        mobileAdsProvider.get());
  }

  public static WebViewDependencies proxyProvideWebViewDependencies(
      WebViewModule instance,
      TokenProvider identityToken,
      BaseCourier courier,
      TcPrivacyConfiguration privacy,
      DarkModeConfiguration darkMode,
      MobileAdsConfiguration mobileAds) {
    // The five values go to the module in parameter order; a null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createWebViewDependencies(
        identityToken,
        courier,
        privacy,
        darkMode,
        mobileAds));
  }
}
