/*
 * Hands an analytics handler, fetched from analyticsProvider when get runs, to the module and
 * returns the resulting dependencies object.
 */
package com.evtetec.tournamentchallenge.injection.webapp;

import com.evtetec.webapp.cuento.analyticsomniture.OmnitureHandler;
import com.evtetec.webapp.cuento.analyticsomniture.injection.WebAppAnalyticsOmnitureDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Wraps an OmnitureHandler into WebAppAnalyticsOmnitureDependencies. The module method here is
 * provideOmnitureAnalytics, while OmnitureHandlerFactory calls provideOmnitureHandler, so the
 * method names run crosswise to the class names.
 */
public final class OmnitureModuleFactory implements Factory<WebAppAnalyticsOmnitureDependencies> {
  public final OmnitureModule module;

  /**
   * Despite its name, this field supplies the handler, not the dependencies object; the
   * dependencies object is what this factory itself returns.
   */
  public final Provider<OmnitureHandler> analyticsProvider;

  public OmnitureModuleFactory(OmnitureModule module,
      Provider<OmnitureHandler> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  public static OmnitureModuleFactory create(OmnitureModule module,
      Provider<OmnitureHandler> analyticsProvider) {
    return new OmnitureModuleFactory(module, analyticsProvider);
  }

  public static WebAppAnalyticsOmnitureDependencies provideOmnitureAnalytics(OmnitureModule instance,
      OmnitureHandler analyticsOmniture) {
    // The static entry point mirrors get for callers that already hold a handler. A null module
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOmnitureAnalytics(analyticsOmniture));
  }

  @Override
  public WebAppAnalyticsOmnitureDependencies get() {
    // Nothing is cached: each get resolves the handler and calls the module anew.
    return provideOmnitureAnalytics(module, analyticsProvider.get());
  }
}
