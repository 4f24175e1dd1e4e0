package com.evtetec.mediaplayer.gateway;

import com.evtetec.purchase.FentatiaPurchaseProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the purchase provider of the gateway's dependencies through the module on every get().
 */
public final class MediaGatewayInjector_ProvidePurchaseProviderFactory implements Factory<FentatiaPurchaseProvider> {
  private final MediaGatewayInjector module;

  private final Provider<MediaGatewayDependencies> dependenciesProvider;

  public MediaGatewayInjector_ProvidePurchaseProviderFactory(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public FentatiaPurchaseProvider get() {
    return providePurchaseProvider(module, dependenciesProvider.get());
  }

  public static MediaGatewayInjector_ProvidePurchaseProviderFactory create(MediaGatewayInjector module, Provider<MediaGatewayDependencies> dependenciesProvider) {
    return new MediaGatewayInjector_ProvidePurchaseProviderFactory(module, dependenciesProvider);
  }

  public static FentatiaPurchaseProvider providePurchaseProvider(MediaGatewayInjector instance, MediaGatewayDependencies dependencies) {
    return Preconditions.checkNotNullFromProvides(instance.providePurchaseProvider(dependencies));
  }
}
