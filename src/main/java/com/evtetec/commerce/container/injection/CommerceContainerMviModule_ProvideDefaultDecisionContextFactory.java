/*
 * Produces a LocalDecisionContext by handing an existing one, taken from a Provider at get time,
 * to the module's withDefaultDecisionEntries. The factory's own static method is named
 * provideDefaultDecisionContext, while the module method it calls is withDefaultDecisionEntries.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.cuento.conditionevaluator.LocalDecisionContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceContainerMviModule_ProvideDefaultDecisionContextFactory implements Factory<LocalDecisionContext> {
  private final CommerceContainerMviModule module;

  private final Provider<LocalDecisionContext> localDecisionContextProvider;

  public CommerceContainerMviModule_ProvideDefaultDecisionContextFactory(
      CommerceContainerMviModule module,
      Provider<LocalDecisionContext> localDecisionContextProvider) {
    this.module = module;
    this.localDecisionContextProvider = localDecisionContextProvider;
  }

  @Override
  public LocalDecisionContext get() {
    return provideDefaultDecisionContext(module, localDecisionContextProvider.get());
  }

  public static CommerceContainerMviModule_ProvideDefaultDecisionContextFactory create(
      CommerceContainerMviModule module,
      Provider<LocalDecisionContext> localDecisionContextProvider) {
    return new CommerceContainerMviModule_ProvideDefaultDecisionContextFactory(module, localDecisionContextProvider);
  }

  public static LocalDecisionContext provideDefaultDecisionContext(
      CommerceContainerMviModule instance, LocalDecisionContext localDecisionContext) {
    // Whether the module adds entries to the given context or returns a new one is decided there;
    // this method only checks that the result is not null.
    return Preconditions.checkNotNullFromProvides(instance.withDefaultDecisionEntries(localDecisionContext));
  }
}
