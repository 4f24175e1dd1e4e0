/*
 * Creates a FullscreenSideEffectRouter from a FullscreenPlayerComponent and a BaseCourier through
 * its constructor, without any module method. Both providers are resolved on every get(), and
 * newInstance calls new, so each call returns a distinct router.
 */
package com.evtetec.mediaplayer.fullscreen.router;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenRouterFactory implements Factory<FullscreenSideEffectRouter> {
  public final Provider<FullscreenPlayerComponent> injectionProvider;

  public final Provider<BaseCourier> courierProvider;

  public FullscreenRouterFactory(Provider<FullscreenPlayerComponent> injectionProvider,
      Provider<BaseCourier> courierProvider) {
    this.injectionProvider = injectionProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public FullscreenSideEffectRouter get() {
    // Resolution happens here, not in the constructor, so create() can run before the component or
    // courier exist.
    return newInstance(injectionProvider.get(), courierProvider.get());
  }

  public static FullscreenRouterFactory create(
      Provider<FullscreenPlayerComponent> injectionProvider,
      Provider<BaseCourier> courierProvider) {
    return new FullscreenRouterFactory(injectionProvider, courierProvider);
  }

  public static FullscreenSideEffectRouter newInstance(FullscreenPlayerComponent injection,
      BaseCourier courier) {
    return new FullscreenSideEffectRouter(injection, courier);
  }
}
