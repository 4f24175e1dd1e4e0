package com.evtetec.mediaplayer.gateway;

import com.evtetec.courier.Courier;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the gateway's courier, built by the module from its dependencies, on every get().
 */
public final class MediaGatewayInjector_ProvideCourierFactory implements Factory<Courier> {
  private final MediaGatewayInjector module;

  private final Provider<MediaGatewayDependencies> dependenciesProvider;

  public MediaGatewayInjector_ProvideCourierFactory(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public Courier get() {
    return provideCourier(module, dependenciesProvider.get());
  }

  public static MediaGatewayInjector_ProvideCourierFactory create(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    return new MediaGatewayInjector_ProvideCourierFactory(module, dependenciesProvider);
  }

  public static Courier provideCourier(MediaGatewayInjector instance, MediaGatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.provideCourier(dependencies));
  }
}
