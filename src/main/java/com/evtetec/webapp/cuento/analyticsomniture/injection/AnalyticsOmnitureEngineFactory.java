package com.evtetec.webapp.cuento.analyticsomniture.injection;

import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the omniture engine brain (AnalyticsOmnitureModule.provideEngine) from
 * WebAppAnalyticsOmnitureDependencies. Nothing is cached: each get() builds a new engine.
 */
public final class AnalyticsOmnitureEngineFactory implements Factory<WebAppBrain> {
  public final AnalyticsOmnitureModule module;

  public final Provider<WebAppAnalyticsOmnitureDependencies> dependenciesProvider;

  public AnalyticsOmnitureEngineFactory(AnalyticsOmnitureModule module,
      Provider<WebAppAnalyticsOmnitureDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  public static AnalyticsOmnitureEngineFactory create(AnalyticsOmnitureModule module,
      Provider<WebAppAnalyticsOmnitureDependencies> dependenciesProvider) {
    return new AnalyticsOmnitureEngineFactory(module, dependenciesProvider);
  }

  public static WebAppBrain provideEngine(AnalyticsOmnitureModule module,
      WebAppAnalyticsOmnitureDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(module.provideEngine(dependencies));
  }

  @Override
  public WebAppBrain get() {
    return provideEngine(module, dependenciesProvider.get());
  }
}
