package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new activity-hosted container subcomponent from the dependencies on every get(); the caller scopes it.
 */
public final class ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory implements Factory<DependenciesSubcomponent> {
  private final ContainerSubcomponentModule module;

  private final Provider<DependenciesSubcomponent.SubcomponentBuilder> builderProvider;

  private final Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

  public ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory(ContainerSubcomponentModule module, Provider<DependenciesSubcomponent.SubcomponentBuilder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.commerceContainerDependenciesProvider = commerceContainerDependenciesProvider;
  }

  @Override
  public DependenciesSubcomponent get() {
    return provideDependenciesSubcomponent(module, builderProvider.get(), commerceContainerDependenciesProvider.get());
  }

  public static ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory create(ContainerSubcomponentModule module, Provider<DependenciesSubcomponent.SubcomponentBuilder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    return new ContainerSubcomponentModule_ProvideDependenciesSubcomponentFactory(module, builderProvider, commerceContainerDependenciesProvider);
  }

  public static DependenciesSubcomponent provideDependenciesSubcomponent(ContainerSubcomponentModule instance, DependenciesSubcomponent.SubcomponentBuilder builder, CommerceContainerDependencies commerceContainerDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependenciesSubcomponent(builder, commerceContainerDependencies));
  }
}
