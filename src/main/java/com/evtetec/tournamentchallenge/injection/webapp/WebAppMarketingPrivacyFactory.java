package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.cuento.webapp.marketingprivacy.injection.WebAppPrivacyDependencies;
import com.evtetec.tournamentchallenge.injection.webapp.glue.MarketingPrivacyHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps a MarketingPrivacyHandler into WebAppPrivacyDependencies through
 * MarketingPrivacyModule.provideWebAppMarketingPrivacy. The handler is resolved on each get(), so
 * calls share it only if the provider itself returns the same one.
 */
public final class WebAppMarketingPrivacyFactory implements Factory<WebAppPrivacyDependencies> {
  public final MarketingPrivacyModule module;

  public final Provider<MarketingPrivacyHandler> glueProvider;

  public WebAppMarketingPrivacyFactory(MarketingPrivacyModule module,
      Provider<MarketingPrivacyHandler> glueProvider) {
    this.module = module;
    this.glueProvider = glueProvider;
  }

  public static WebAppMarketingPrivacyFactory create(MarketingPrivacyModule module,
      Provider<MarketingPrivacyHandler> glueProvider) {
    return new WebAppMarketingPrivacyFactory(module, glueProvider);
  }

  public static WebAppPrivacyDependencies provideWebAppMarketingPrivacy(
      MarketingPrivacyModule instance, MarketingPrivacyHandler webAppHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideWebAppMarketingPrivacy(webAppHandler));
  }

  @Override
  public WebAppPrivacyDependencies get() {
    return provideWebAppMarketingPrivacy(module, glueProvider.get());
  }
}
