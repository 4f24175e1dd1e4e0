package com.evtetec.commerce.container.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the activity's MVI subcomponent from the builder and the container dependencies.
 */
public final class CommerceModule_SubcomponentFactory implements Factory<CommerceContainerMviSubComponent> {
  private final CommerceModule module;

  private final Provider<CommerceContainerMviSubComponent.Builder> builderProvider;

  private final Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

  public CommerceModule_SubcomponentFactory(CommerceModule module, Provider<CommerceContainerMviSubComponent.Builder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.commerceContainerDependenciesProvider = commerceContainerDependenciesProvider;
  }

  @Override
  public CommerceContainerMviSubComponent get() {
    return subcomponent(module, builderProvider.get(), commerceContainerDependenciesProvider.get());
  }

  public static CommerceModule_SubcomponentFactory create(CommerceModule module, Provider<CommerceContainerMviSubComponent.Builder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider) {
    return new CommerceModule_SubcomponentFactory(module, builderProvider, commerceContainerDependenciesProvider);
  }

  public static CommerceContainerMviSubComponent subcomponent(CommerceModule instance, CommerceContainerMviSubComponent.Builder builder, CommerceContainerDependencies commerceContainerDependencies) {
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, commerceContainerDependencies));
  }
}
