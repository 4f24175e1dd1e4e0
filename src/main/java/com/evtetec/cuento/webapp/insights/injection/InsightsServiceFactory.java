/*
 * Provides the InsightsBrain itself. Unlike the haptic brain, it needs the core component context,
 * which get() takes from contextProvider and passes to the module's provideInsightsBrain. The
 * result is null-checked before it is returned.
 */
package com.evtetec.cuento.webapp.insights.injection;

import com.evtetec.cuento.webapp.insights.InsightsBrain;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Provides the insights brain instance.
 */
public final class InsightsServiceFactory implements Factory<InsightsBrain> {
  public final InsightsInjectionModule module;
  public final Provider<WebAppCoreComponentBase> contextProvider;

  public InsightsServiceFactory(InsightsInjectionModule module, Provider<WebAppCoreComponentBase> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static InsightsServiceFactory create(InsightsInjectionModule module,
      Provider<WebAppCoreComponentBase> contextProvider) {
    return new InsightsServiceFactory(module, contextProvider);
  }

  public static InsightsBrain provide(InsightsInjectionModule module, WebAppCoreComponentBase context) {
    // Throws NullPointerException if provideInsightsBrain returns null; each call builds the
    // request anew, with no caching in this class.
    return Preconditions.checkNotNullFromProvides(module.provideInsightsBrain(context));
  }

  @Override
  public InsightsBrain get() {
    return provide(module, contextProvider.get());
  }
}
