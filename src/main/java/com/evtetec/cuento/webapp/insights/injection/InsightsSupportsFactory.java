/*
 * Exposes the insights module's SupportsProvider with no other inputs, delegating from get() to
 * the static provide on every call.
 */
package com.evtetec.cuento.webapp.insights.injection;

import com.evtetec.webapp.core.engine.supports.SupportsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory class that returns the core supports instance.
 */
public final class InsightsSupportsFactory implements Factory<SupportsProvider> {
  public final InsightsInjectionModule module;
  public InsightsSupportsFactory(InsightsInjectionModule module) {
    this.module = module;
  }

  public static InsightsSupportsFactory create(InsightsInjectionModule module) {
    return new InsightsSupportsFactory(module);
  }

  public static SupportsProvider provide(InsightsInjectionModule module) {
    // Throws NullPointerException instead of returning null when provideSupports yields nothing.
    return Preconditions.checkNotNullFromProvides(module.provideSupports());
  }

  @Override
  public SupportsProvider get() {
    return provide(module);
  }
}
