package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.tournamentchallenge.injection.ArticleViewerComponent;
import com.evtetec.tournamentchallenge.injection.webapp.glue.MarketingPrivacyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds a MarketingPrivacyHandler via MarketingPrivacyModule.createWebAppPrivacyHandler from an
 * ArticleViewerComponent. WebAppMarketingPrivacyFactory takes this type as its input.
 */
public final class MarketingPrivacyHandlerFactory implements Factory<MarketingPrivacyHandler> {
  public final MarketingPrivacyModule module;

  public final Provider<ArticleViewerComponent> configProvider;

  public MarketingPrivacyHandlerFactory(MarketingPrivacyModule module,
      Provider<ArticleViewerComponent> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static MarketingPrivacyHandlerFactory create(MarketingPrivacyModule module,
      Provider<ArticleViewerComponent> configProvider) {
    return new MarketingPrivacyHandlerFactory(module, configProvider);
  }

  public static MarketingPrivacyHandler createWebAppPrivacyHandler(MarketingPrivacyModule instance,
      ArticleViewerComponent config) {
    return Preconditions.checkNotNullFromProvides(instance.createWebAppPrivacyHandler(config));
  }

  @Override
  public MarketingPrivacyHandler get() {
    return createWebAppPrivacyHandler(module, configProvider.get());
  }
}
