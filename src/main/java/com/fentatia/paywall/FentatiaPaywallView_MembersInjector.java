/*
 * Dagger members injector that sets the two dependencies of a FentatiaPaywallView from providers,
 * either together through injectMembers or one at a time through the static helpers.
 */
package com.fentatia.paywall;

import com.calvetra.config.strings.StringKeyOverrideStrings;
import com.fentatia.paywall.view.PaywallViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies two providers into the fields of a FentatiaPaywallView. Those fields are assigned
 * directly, so they must stay visible to this package.
 */
public final class FentatiaPaywallView_MembersInjector implements MembersInjector<FentatiaPaywallView> {
  /**
   * Read on every injectMembers call; whether each get returns a new or a shared instance depends
   * on how the provider is bound.
   */
  private final Provider<StringKeyOverrideStrings> overrideStringsProvider;

  private final Provider<PaywallViewHelper> paywallViewHelperProvider;

  public FentatiaPaywallView_MembersInjector(
      Provider<StringKeyOverrideStrings> overrideStringsProvider,
      Provider<PaywallViewHelper> paywallViewHelperProvider) {
    this.overrideStringsProvider = overrideStringsProvider;
    this.paywallViewHelperProvider = paywallViewHelperProvider;
  }

  @Override
  public void injectMembers(FentatiaPaywallView instance) {
    // Fails fast on a null target before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.overrideStrings = overrideStringsProvider.get();
    instance.paywallViewHelper = paywallViewHelperProvider.get();
  }

  /**
   * Factory that only wraps the providers; nothing is fetched from them until an injection runs.
   */
  public static MembersInjector<FentatiaPaywallView> create(
      Provider<StringKeyOverrideStrings> overrideStringsProvider,
      Provider<PaywallViewHelper> paywallViewHelperProvider) {
    return new FentatiaPaywallView_MembersInjector(overrideStringsProvider, paywallViewHelperProvider);
  }

  /**
   * Sets this one field alone; unlike injectMembers it has no null check, so a null instance
   * throws NullPointerException at the assignment.
   */
  public static void injectOverrideStrings(FentatiaPaywallView instance, Provider<StringKeyOverrideStrings> overrideStringsProvider) {
    instance.overrideStrings = overrideStringsProvider.get();
  }

  public static void injectPaywallViewHelper(FentatiaPaywallView instance, Provider<PaywallViewHelper> paywallViewHelperProvider) {
    instance.paywallViewHelper = paywallViewHelperProvider.get();
  }
}
