/*
 * Creates the insights WebAppCallback from two inputs, the InsightsBrain and the core component
 * context, by handing both to the module's provideInsightsCallbacks. get() fetches a fresh value
 * from each provider on every call, brain first and then context, and forwards them to the static
 * provide.
 */
package com.evtetec.cuento.webapp.insights.injection;

import com.evtetec.cuento.webapp.insights.InsightsBrain;
import com.evtetec.webapp.core.engine.callbacks.WebAppCallback;
import com.evtetec.webapp.core.injection.WebAppCoreComponentBase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the callback for the insights brain.
 */
public final class InsightsCallbacksFactory implements Factory<WebAppCallback> {
  public final InsightsInjectionModule module;
  public final Provider<InsightsBrain> brainProvider;
  public final Provider<WebAppCoreComponentBase> contextProvider;

  public InsightsCallbacksFactory(InsightsInjectionModule module, Provider<InsightsBrain> brainProvider,
      Provider<WebAppCoreComponentBase> contextProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
    this.contextProvider = contextProvider;
  }

  public static InsightsCallbacksFactory create(InsightsInjectionModule module,
      Provider<InsightsBrain> brainProvider, Provider<WebAppCoreComponentBase> contextProvider) {
    return new InsightsCallbacksFactory(module, brainProvider, contextProvider);
  }

  public static WebAppCallback provide(InsightsInjectionModule module, InsightsBrain brain,
      WebAppCoreComponentBase context) {
    // Throws NullPointerException when provideInsightsCallbacks returns null rather than passing
    // null on.
    return Preconditions.checkNotNullFromProvides(module.provideInsightsCallbacks(brain, context));
  }

  @Override
  public WebAppCallback get() {
    // The brain provider runs before the context provider because Java evaluates arguments left to
    // right.
    return provide(module, brainProvider.get(), contextProvider.get());
  }
}
