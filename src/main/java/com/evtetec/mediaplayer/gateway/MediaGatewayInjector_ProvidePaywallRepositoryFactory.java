package com.evtetec.mediaplayer.gateway;

import com.evtetec.commerce.PaywallRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the paywall repository of the gateway's dependencies through the module on every get().
 */
public final class MediaGatewayInjector_ProvidePaywallRepositoryFactory implements Factory<PaywallRepository> {
  private final MediaGatewayInjector module;

  private final Provider<MediaGatewayDependencies> dependenciesProvider;

  public MediaGatewayInjector_ProvidePaywallRepositoryFactory(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PaywallRepository get() {
    return providePaywallRepository(module, dependenciesProvider.get());
  }

  public static MediaGatewayInjector_ProvidePaywallRepositoryFactory create(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    return new MediaGatewayInjector_ProvidePaywallRepositoryFactory(module, dependenciesProvider);
  }

  public static PaywallRepository providePaywallRepository(MediaGatewayInjector instance, MediaGatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePaywallRepository(dependencies));
  }
}
