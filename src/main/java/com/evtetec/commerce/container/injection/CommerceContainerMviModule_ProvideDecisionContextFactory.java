/*
 * Builds the LocalDecisionContext that CommerceContainerMviModule.provideDecisionContext derives
 * from an Android Bundle of arguments. The Bundle comes from a Provider resolved on each get. The
 * static provideDecisionContext passes it to the module and refuses a null result.
 */
package com.evtetec.commerce.container.injection;

import android.os.Bundle;

import com.evtetec.cuento.conditionevaluator.LocalDecisionContext;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommerceContainerMviModule_ProvideDecisionContextFactory implements Factory<LocalDecisionContext> {
  private final CommerceContainerMviModule module;

  private final Provider<Bundle> argumentsProvider;

  public CommerceContainerMviModule_ProvideDecisionContextFactory(
      CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public LocalDecisionContext get() {
    // Resolving the Bundle inside get means the context reflects the arguments the Provider holds
    // when injection happens, not when the factory was made.
    return provideDecisionContext(module, argumentsProvider.get());
  }

  public static CommerceContainerMviModule_ProvideDecisionContextFactory create(
      CommerceContainerMviModule module, Provider<Bundle> argumentsProvider) {
    return new CommerceContainerMviModule_ProvideDecisionContextFactory(module, argumentsProvider);
  }

  public static LocalDecisionContext provideDecisionContext(CommerceContainerMviModule instance,
      Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideDecisionContext(arguments));
  }
}
