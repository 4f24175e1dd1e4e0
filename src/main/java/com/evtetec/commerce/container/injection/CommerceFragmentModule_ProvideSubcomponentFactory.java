package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the fragment's MVI subcomponent as the cycle host dependencies.
 */
public final class CommerceFragmentModule_ProvideSubcomponentFactory implements Factory<CommerceContainerMviCycleHostDependencies> {
  private final CommerceFragmentModule module;

  private final Provider<CommerceContainerFragmentMviSubComponent> subcomponentProvider;

  public CommerceFragmentModule_ProvideSubcomponentFactory(CommerceFragmentModule module, Provider<CommerceContainerFragmentMviSubComponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public CommerceContainerMviCycleHostDependencies get() {
    return provideSubcomponent(module, subcomponentProvider.get());
  }

  public static CommerceFragmentModule_ProvideSubcomponentFactory create(CommerceFragmentModule module, Provider<CommerceContainerFragmentMviSubComponent> subcomponentProvider) {
    return new CommerceFragmentModule_ProvideSubcomponentFactory(module, subcomponentProvider);
  }

  public static CommerceContainerMviCycleHostDependencies provideSubcomponent(CommerceFragmentModule instance, CommerceContainerFragmentMviSubComponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubcomponent(subcomponent));
  }
}
