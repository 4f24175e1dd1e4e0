/*
 * Supplies FullscreenPlayerDependencies by letting FullscreenPlayerModule assemble them from a
 * builder and the container-side dependencies. get() resolves the builder provider, then the
 * FullscreenPlayerContainerDependencies provider. It passes both, with the held module, to the
 * static component method, which calls the module and throws NullPointerException on a null
 * result.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerContainerDependencies;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerModule_ComponentFactory implements Factory<FullscreenPlayerDependencies> {
  private final FullscreenPlayerModule module;

  private final Provider<FullscreenPlayerDependencies.Builder> builderProvider;

  /**
   * The same binding type is produced by this module's provideDependencies factory, which builds
   * it from a Courier and a BreadCrumber.
   */
  private final Provider<FullscreenPlayerContainerDependencies> dependenciesProvider;

  public FullscreenPlayerModule_ComponentFactory(FullscreenPlayerModule module,
      Provider<FullscreenPlayerDependencies.Builder> builderProvider,
      Provider<FullscreenPlayerContainerDependencies> dependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FullscreenPlayerDependencies get() {
    // The builder is resolved before the dependencies, matching the module method's parameter
    // order.
    return component(module, builderProvider.get(), dependenciesProvider.get());
  }

  public static FullscreenPlayerModule_ComponentFactory create(FullscreenPlayerModule module,
      Provider<FullscreenPlayerDependencies.Builder> builderProvider,
      Provider<FullscreenPlayerContainerDependencies> dependenciesProvider) {
    return new FullscreenPlayerModule_ComponentFactory(module, builderProvider, dependenciesProvider);
  }

  public static FullscreenPlayerDependencies component(FullscreenPlayerModule instance,
      FullscreenPlayerDependencies.Builder builder,
      FullscreenPlayerContainerDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.component(builder, dependencies));
  }
}
