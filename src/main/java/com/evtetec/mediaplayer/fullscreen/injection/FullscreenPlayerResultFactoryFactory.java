/*
 * Supplies a FullscreenPlayerResultFactory from a ChromecastService and a BaseCourier. get asks
 * chromecastServiceProvider first and courierProvider second. provideResultFactory then passes
 * both values to the FullscreenPlayerViewModelModule and rejects a null result. Nothing is kept
 * between calls, so each get runs both providers and the module method again.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.cast.ChromecastService;
import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FullscreenPlayerResultFactoryFactory implements Factory<FullscreenPlayerResultFactory> {
  /**
   * This factory is backed by FullscreenPlayerViewModelModule, not by the Mvi or Telx modules used
   * by most factories in this package.
   */
  public final FullscreenPlayerViewModelModule module;

  public final Provider<ChromecastService> chromecastServiceProvider;

  public final Provider<BaseCourier> courierProvider;

  public FullscreenPlayerResultFactoryFactory(FullscreenPlayerViewModelModule module,
      Provider<ChromecastService> chromecastServiceProvider, Provider<BaseCourier> courierProvider) {
    this.module = module;
    this.chromecastServiceProvider = chromecastServiceProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public FullscreenPlayerResultFactory get() {
    return provideResultFactory(module, chromecastServiceProvider.get(), courierProvider.get());
  }

  public static FullscreenPlayerResultFactoryFactory create(FullscreenPlayerViewModelModule module,
      Provider<ChromecastService> chromecastServiceProvider, Provider<BaseCourier> courierProvider) {
    return new FullscreenPlayerResultFactoryFactory(module, chromecastServiceProvider, courierProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides when the module's
   * provideResultFactory returns null.
   */
  public static FullscreenPlayerResultFactory provideResultFactory(FullscreenPlayerViewModelModule instance,
      ChromecastService chromecastService, BaseCourier courier) {
    return Preconditions.checkNotNullFromProvides(instance.provideResultFactory(chromecastService, courier));
  }
}
