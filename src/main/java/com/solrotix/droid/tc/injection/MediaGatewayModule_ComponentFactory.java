/*
 * Supplies MediaGatewayInjectorDependencies by having MediaGatewayModule combine a builder with
 * MediaGatewayDependencies. get() resolves the builder and then the dependencies provider. The
 * static component helper passes both, with the held module, to the module method and throws
 * NullPointerException if it returns null.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;
import com.evtetec.mediaplayer.gateway.MediaGatewayInjectorDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaGatewayModule_ComponentFactory implements Factory<MediaGatewayInjectorDependencies> {
  private final MediaGatewayModule module;

  private final Provider<MediaGatewayInjectorDependencies.Builder> builderProvider;

  /**
   * Matches the type produced by MediaGatewayModule_ProvideDependenciesFactory, which builds it
   * from a Courier and a ServiceSubcomponent.
   */
  private final Provider<MediaGatewayDependencies> dependenciesProvider;

  public MediaGatewayModule_ComponentFactory(MediaGatewayModule module,
      Provider<MediaGatewayInjectorDependencies.Builder> builderProvider,
      Provider<MediaGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public MediaGatewayInjectorDependencies get() {
    return component(module, builderProvider.get(), dependenciesProvider.get());
  }

  public static MediaGatewayModule_ComponentFactory create(MediaGatewayModule module,
      Provider<MediaGatewayInjectorDependencies.Builder> builderProvider,
      Provider<MediaGatewayDependencies> dependenciesProvider) {
    return new MediaGatewayModule_ComponentFactory(module, builderProvider, dependenciesProvider);
  }

  /**
   * Static so a component can call the module directly with resolved values instead of going
   * through a factory instance.
   */
  public static MediaGatewayInjectorDependencies component(MediaGatewayModule instance,
      MediaGatewayInjectorDependencies.Builder builder,
      MediaGatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.component(builder, dependencies));
  }
}
