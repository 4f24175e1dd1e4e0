package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the fragment's MVI subcomponent from the builder, the container dependencies and the fragment.
 */
public final class CommerceFragmentModule_SubcomponentFactory implements Factory<CommerceContainerFragmentMviSubComponent> {
  private final CommerceFragmentModule module;

  private final Provider<CommerceContainerFragmentMviSubComponent.Builder> builderProvider;

  private final Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

  private final Provider<CommerceContainerFragment> fragmentProvider;

  public CommerceFragmentModule_SubcomponentFactory(CommerceFragmentModule module, Provider<CommerceContainerFragmentMviSubComponent.Builder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider, Provider<CommerceContainerFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.commerceContainerDependenciesProvider = commerceContainerDependenciesProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommerceContainerFragmentMviSubComponent get() {
    return subcomponent(module, builderProvider.get(), commerceContainerDependenciesProvider.get(), fragmentProvider.get());
  }

  public static CommerceFragmentModule_SubcomponentFactory create(CommerceFragmentModule module, Provider<CommerceContainerFragmentMviSubComponent.Builder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider, Provider<CommerceContainerFragment> fragmentProvider) {
    return new CommerceFragmentModule_SubcomponentFactory(module, builderProvider, commerceContainerDependenciesProvider, fragmentProvider);
  }

  public static CommerceContainerFragmentMviSubComponent subcomponent(CommerceFragmentModule instance, CommerceContainerFragmentMviSubComponent.Builder builder, CommerceContainerDependencies commerceContainerDependencies, CommerceContainerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, commerceContainerDependencies, fragment));
  }
}
