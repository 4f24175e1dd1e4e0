/*
 * Adapts the insights brain to the engine's WebAppBrain type. get() takes an InsightsBrain from
 * brainProvider and passes it to the module's provideEngineBrain. The static provide then checks
 * the result for null. No value is kept between calls.
 */
package com.evtetec.cuento.webapp.insights.injection;

import com.evtetec.cuento.webapp.insights.InsightsBrain;
import com.evtetec.webapp.core.engine.brains.WebAppBrain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory class for the Insights Brain instance.
 */
public final class InsightsBrainFactory implements Factory<WebAppBrain> {
  public final InsightsInjectionModule module;
  public final Provider<InsightsBrain> brainProvider;

  public InsightsBrainFactory(InsightsInjectionModule module, Provider<InsightsBrain> brainProvider) {
    this.module = module;
    this.brainProvider = brainProvider;
  }

  public static InsightsBrainFactory create(InsightsInjectionModule module, Provider<InsightsBrain> brainProvider) {
    return new InsightsBrainFactory(module, brainProvider);
  }

  public static WebAppBrain provide(InsightsInjectionModule module, InsightsBrain brain) {
    // A null from provideEngineBrain throws NullPointerException, so an engine brain is either
    // returned or the call fails.
    return Preconditions.checkNotNullFromProvides(module.provideEngineBrain(brain));
  }

  @Override
  public WebAppBrain get() {
    return provide(module, brainProvider.get());
  }
}
