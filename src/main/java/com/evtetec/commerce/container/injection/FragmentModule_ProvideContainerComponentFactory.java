package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the fragment's container subcomponent under its shared component type.
 */
public final class FragmentModule_ProvideContainerComponentFactory implements Factory<CommerceContainerComponent> {
  private final FragmentModule module;

  private final Provider<CommerceContainerSubcomponent> subcomponentProvider;

  public FragmentModule_ProvideContainerComponentFactory(FragmentModule module, Provider<CommerceContainerSubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public CommerceContainerComponent get() {
    return provideContainerComponent(module, subcomponentProvider.get());
  }

  public static FragmentModule_ProvideContainerComponentFactory create(FragmentModule module, Provider<CommerceContainerSubcomponent> subcomponentProvider) {
    return new FragmentModule_ProvideContainerComponentFactory(module, subcomponentProvider);
  }

  public static CommerceContainerComponent provideContainerComponent(FragmentModule instance, CommerceContainerSubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideContainerComponent(subcomponent));
  }
}
