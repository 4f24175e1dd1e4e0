/*
 * Yields the paywall action dispatcher from PaywallModule2.provideSubscriptionHandler, whose only
 * input is the viewer component read from configProvider.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.paywall.PaywallActionDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaywallGlueFactory implements Factory<PaywallActionDispatcher> {
  public final PaywallModule2 module;

  public final Provider<ArticleViewerComponent> configProvider;

  public PaywallGlueFactory(PaywallModule2 module,
      Provider<ArticleViewerComponent> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static PaywallGlueFactory create(PaywallModule2 module,
      Provider<ArticleViewerComponent> configProvider) {
    return new PaywallGlueFactory(module, configProvider);
  }

  public static PaywallActionDispatcher provideSubscriptionHandler(PaywallModule2 instance,
      ArticleViewerComponent config) {
    // The class name, this static method and the returned type each use different words for one
    // binding; the module method called here is what links them. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionHandler(config));
  }

  @Override
  public PaywallActionDispatcher get() {
    // The component is resolved at each get, not when the factory is built.
    return provideSubscriptionHandler(module, configProvider.get());
  }
}
