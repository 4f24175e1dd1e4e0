package com.evtetec.commerce.container.injection;

import com.evtetec.commerce.container.CommerceContainerFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds a new container subcomponent bound to the fragment on every get(); the caller scopes it.
 */
public final class FragmentModule_ProvideCommerceContainerSubcomponentFactory implements Factory<CommerceContainerSubcomponent> {
  private final FragmentModule module;

  private final Provider<CommerceContainerSubcomponent.FragmentSubcomponentBuilder> builderProvider;

  private final Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider;

  private final Provider<CommerceContainerFragment> fragmentProvider;

  public FragmentModule_ProvideCommerceContainerSubcomponentFactory(FragmentModule module, Provider<CommerceContainerSubcomponent.FragmentSubcomponentBuilder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider, Provider<CommerceContainerFragment> fragmentProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.commerceContainerDependenciesProvider = commerceContainerDependenciesProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CommerceContainerSubcomponent get() {
    return provideCommerceContainerSubcomponent(module, builderProvider.get(), commerceContainerDependenciesProvider.get(), fragmentProvider.get());
  }

  public static FragmentModule_ProvideCommerceContainerSubcomponentFactory create(FragmentModule module, Provider<CommerceContainerSubcomponent.FragmentSubcomponentBuilder> builderProvider, Provider<CommerceContainerDependencies> commerceContainerDependenciesProvider, Provider<CommerceContainerFragment> fragmentProvider) {
    return new FragmentModule_ProvideCommerceContainerSubcomponentFactory(module, builderProvider, commerceContainerDependenciesProvider, fragmentProvider);
  }

  public static CommerceContainerSubcomponent provideCommerceContainerSubcomponent(FragmentModule instance, CommerceContainerSubcomponent.FragmentSubcomponentBuilder builder, CommerceContainerDependencies commerceContainerDependencies, CommerceContainerFragment fragment) {
    return Preconditions.checkNotNullFromProvides(instance.provideCommerceContainerSubcomponent(builder, commerceContainerDependencies, fragment));
  }
}
