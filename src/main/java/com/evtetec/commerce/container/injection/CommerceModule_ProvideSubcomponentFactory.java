package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the activity's MVI subcomponent as the cycle host dependencies.
 */
public final class CommerceModule_ProvideSubcomponentFactory implements Factory<CommerceContainerMviCycleHostDependencies> {
  private final CommerceModule module;

  private final Provider<CommerceContainerMviSubComponent> subcomponentProvider;

  public CommerceModule_ProvideSubcomponentFactory(CommerceModule module, Provider<CommerceContainerMviSubComponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public CommerceContainerMviCycleHostDependencies get() {
    return provideSubcomponent(module, subcomponentProvider.get());
  }

  public static CommerceModule_ProvideSubcomponentFactory create(CommerceModule module, Provider<CommerceContainerMviSubComponent> subcomponentProvider) {
    return new CommerceModule_ProvideSubcomponentFactory(module, subcomponentProvider);
  }

  public static CommerceContainerMviCycleHostDependencies provideSubcomponent(CommerceModule instance, CommerceContainerMviSubComponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubcomponent(subcomponent));
  }
}
