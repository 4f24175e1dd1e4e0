package com.evtetec.commerce.screen.injection;

import com.evtetec.commerce.container.injection.CommerceContainerDependencies;
import com.evtetec.commerce.screen.view.ScreenAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScreenViewModule_ProvideAdapterFactory implements Factory<ScreenAdapter> {
  private final ScreenViewModule module;

  private final Provider<CommerceContainerDependencies> dependenciesProvider;

  public ScreenViewModule_ProvideAdapterFactory(ScreenViewModule module,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public ScreenAdapter get() {
    // Nothing here caches; each get() fetches the dependencies and calls the module again.
    return provideAdapter(module, dependenciesProvider.get());
  }

  public static ScreenViewModule_ProvideAdapterFactory create(ScreenViewModule module,
      Provider<CommerceContainerDependencies> dependenciesProvider) {
    return new ScreenViewModule_ProvideAdapterFactory(module, dependenciesProvider);
  }

  public static ScreenAdapter provideAdapter(ScreenViewModule instance,
      CommerceContainerDependencies dependencies) {
    // checkNotNullFromProvides throws a NullPointerException if the module's provideAdapter
    // returns null, so a null adapter never reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(dependencies));
  }
}
