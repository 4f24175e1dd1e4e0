/*
 * Exposes MediaGatewayModule's provideDependencies as a Dagger Factory for
 * MediaGatewayDependencies. Each get() resolves a Courier and then a ServiceSubcomponent. The
 * static helper passes them, with the held module, to the module method and rejects a null result
 * with NullPointerException.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.courier.Courier;
import com.evtetec.mediaplayer.gateway.MediaGatewayDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaGatewayModule_ProvideDependenciesFactory implements Factory<MediaGatewayDependencies> {
  private final MediaGatewayModule module;

  private final Provider<Courier> courierProvider;

  /**
   * Supplies the service subcomponent lazily; it is resolved only inside get(), not when the
   * factory is constructed or created.
   */
  private final Provider<ServiceSubcomponent> serviceSubcomponentProvider;

  public MediaGatewayModule_ProvideDependenciesFactory(MediaGatewayModule module,
      Provider<Courier> courierProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    this.module = module;
    this.courierProvider = courierProvider;
    this.serviceSubcomponentProvider = serviceSubcomponentProvider;
  }

  @Override
  public MediaGatewayDependencies get() {
    return provideDependencies(module, courierProvider.get(), serviceSubcomponentProvider.get());
  }

  public static MediaGatewayModule_ProvideDependenciesFactory create(MediaGatewayModule module,
      Provider<Courier> courierProvider,
      Provider<ServiceSubcomponent> serviceSubcomponentProvider) {
    // create and the constructor are equivalent; create gives components a static entry point.
    return new MediaGatewayModule_ProvideDependenciesFactory(module, courierProvider, serviceSubcomponentProvider);
  }

  public static MediaGatewayDependencies provideDependencies(MediaGatewayModule instance,
      Courier courier, ServiceSubcomponent serviceSubcomponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(courier, serviceSubcomponent));
  }
}
