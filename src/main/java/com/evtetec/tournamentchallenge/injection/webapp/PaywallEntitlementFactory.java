/*
 * Builds the paywall entitlement bridge from a viewer component and an entitlement manager, both
 * pulled from providers only when get runs. The static method is named providePaywallEntitlement
 * but calls PaywallModule2.providePaywallHandler, so a search for the module method has to use
 * that other name.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallEntitlementBridge;
import com.solrotix.billing.BaseUserEntitlementManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallEntitlementFactory implements Factory<PaywallEntitlementBridge> {
  public final PaywallModule2 module;

  public final Provider<ArticleViewerComponent> configProvider;

  public final Provider<BaseUserEntitlementManager> entitlementProvider;

  public PaywallEntitlementFactory(PaywallModule2 module,
      Provider<ArticleViewerComponent> configProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.entitlementProvider = entitlementProvider;
  }

  public static PaywallEntitlementFactory create(PaywallModule2 module,
      Provider<ArticleViewerComponent> configProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider) {
    return new PaywallEntitlementFactory(module, configProvider, entitlementProvider);
  }

  public static PaywallEntitlementBridge providePaywallEntitlement(PaywallModule2 instance,
      ArticleViewerComponent config, BaseUserEntitlementManager entitlement) {
    // Arguments reach the module in the order this static method receives them, with config first.
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaywallHandler(config, entitlement));
  }

  @Override
  public PaywallEntitlementBridge get() {
    // The viewer component is resolved before the entitlement manager because Java evaluates
    // arguments left to right.
    return providePaywallEntitlement(module, configProvider.get(), entitlementProvider.get());
  }
}
