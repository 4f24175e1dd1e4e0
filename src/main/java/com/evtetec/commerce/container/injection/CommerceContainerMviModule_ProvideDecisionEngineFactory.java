/*
 * Builds the DecisionEngine from a CommerceContainer and a LocalDecisionContext through
 * CommerceContainerMviModule.provideDecisionEngine. Both inputs are Providers resolved in get, the
 * container first. The static provideDecisionEngine forwards them to the module and throws
 * NullPointerException if the module yields null.
 */
package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.view.item.CommerceContainer;
import com.evtetec.commerce.decisionengine.DecisionEngine;
import com.evtetec.cuento.conditionevaluator.LocalDecisionContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceContainerMviModule_ProvideDecisionEngineFactory implements Factory<DecisionEngine> {
  private final CommerceContainerMviModule module;

  private final Provider<CommerceContainer> commerceContainerProvider;

  /**
   * Takes whichever LocalDecisionContext binding the graph resolves for this key; the sibling
   * factories in this package return that type from provideDecisionContext and from
   * withDefaultDecisionEntries.
   */
  private final Provider<LocalDecisionContext> localDecisionContextProvider;

  public CommerceContainerMviModule_ProvideDecisionEngineFactory(
      CommerceContainerMviModule module, Provider<CommerceContainer> commerceContainerProvider,
      Provider<LocalDecisionContext> localDecisionContextProvider) {
    this.module = module;
    this.commerceContainerProvider = commerceContainerProvider;
    this.localDecisionContextProvider = localDecisionContextProvider;
  }

  @Override
  public DecisionEngine get() {
    // A fresh engine is requested from the module on every get, built over the container and
    // context resolved for that call.
    return provideDecisionEngine(module, commerceContainerProvider.get(), localDecisionContextProvider.get());
  }

  public static CommerceContainerMviModule_ProvideDecisionEngineFactory create(
      CommerceContainerMviModule module, Provider<CommerceContainer> commerceContainerProvider,
      Provider<LocalDecisionContext> localDecisionContextProvider) {
    return new CommerceContainerMviModule_ProvideDecisionEngineFactory(module, commerceContainerProvider, localDecisionContextProvider);
  }

  public static DecisionEngine provideDecisionEngine(CommerceContainerMviModule instance,
      CommerceContainer commerceContainer, LocalDecisionContext localDecisionContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecisionEngine(commerceContainer, localDecisionContext));
  }
}
