package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Exposes the activity's container subcomponent under its shared component type.
 */
public final class ContainerSubcomponentModule_ProvideContainerComponentFactory implements Factory<CommerceContainerComponent> {
  private final ContainerSubcomponentModule module;

  private final Provider<DependenciesSubcomponent> subcomponentProvider;

  public ContainerSubcomponentModule_ProvideContainerComponentFactory(ContainerSubcomponentModule module, Provider<DependenciesSubcomponent> subcomponentProvider) {
    this.module = module;
    this.subcomponentProvider = subcomponentProvider;
  }

  @Override
  public CommerceContainerComponent get() {
    return provideContainerComponent(module, subcomponentProvider.get());
  }

  public static ContainerSubcomponentModule_ProvideContainerComponentFactory create(ContainerSubcomponentModule module, Provider<DependenciesSubcomponent> subcomponentProvider) {
    return new ContainerSubcomponentModule_ProvideContainerComponentFactory(module, subcomponentProvider);
  }

  public static CommerceContainerComponent provideContainerComponent(ContainerSubcomponentModule instance, DependenciesSubcomponent subcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideContainerComponent(subcomponent));
  }
}
