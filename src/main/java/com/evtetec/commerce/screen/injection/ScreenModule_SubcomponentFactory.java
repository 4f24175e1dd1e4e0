/*
 * Provides ScreenDependencies by calling ScreenModule.subcomponent with a builder, the
 * ScreenFragment and the container dependencies. get() resolves the three providers and passes
 * their values to the static subcomponent method. create() only wraps the constructor.
 */
package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.ScreenFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenModule_SubcomponentFactory implements Factory<ScreenDependencies> {
  private final ScreenModule module;

  private final Provider<ScreenDependencies.Builder> builderProvider;

  private final Provider<ScreenFragment> fragmentProvider;

  private final Provider<CommerceContainerDependencies> containerDependenciesProvider;

  public ScreenModule_SubcomponentFactory(ScreenModule module,
      Provider<ScreenDependencies.Builder> builderProvider,
      Provider<ScreenFragment> fragmentProvider,
      Provider<CommerceContainerDependencies> containerDependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.fragmentProvider = fragmentProvider;
    this.containerDependenciesProvider = containerDependenciesProvider;
  }

  @Override
  public ScreenDependencies get() {
    // Nothing is cached here. Each call resolves the builder, fragment and container providers
    // again, in that order, and asks the module anew.
    return subcomponent(module, builderProvider.get(), fragmentProvider.get(), containerDependenciesProvider.get());
  }

  public static ScreenModule_SubcomponentFactory create(ScreenModule module,
      Provider<ScreenDependencies.Builder> builderProvider,
      Provider<ScreenFragment> fragmentProvider,
      Provider<CommerceContainerDependencies> containerDependenciesProvider) {
    return new ScreenModule_SubcomponentFactory(module, builderProvider, fragmentProvider, containerDependenciesProvider);
  }

  public static ScreenDependencies subcomponent(ScreenModule instance,
      ScreenDependencies.Builder builder, ScreenFragment fragment,
      CommerceContainerDependencies containerDependencies) {
    // A null from the module becomes a NullPointerException here rather than being passed on to
    // whatever asked for ScreenDependencies.
    return Preconditions.checkNotNullFromProvides(instance.subcomponent(builder, fragment, containerDependencies));
  }
}
