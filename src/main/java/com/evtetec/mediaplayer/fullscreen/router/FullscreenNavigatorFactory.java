/*
 * Creates a PlaylistSideEffectRouter from a FullscreenPlayerComponent and a BaseCourier by calling
 * its constructor directly, with no module involved. get() resolves both providers and hands them
 * to newInstance, so each call yields a new router.
 */
package com.evtetec.mediaplayer.fullscreen.router;

import com.evtetec.courier.BaseCourier;
import com.evtetec.mediaplayer.fullscreen.injection.FullscreenPlayerComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullscreenNavigatorFactory implements Factory<PlaylistSideEffectRouter> {
  public final Provider<FullscreenPlayerComponent> injectionProvider;

  public final Provider<BaseCourier> courierProvider;

  public FullscreenNavigatorFactory(Provider<FullscreenPlayerComponent> injectionProvider,
      Provider<BaseCourier> courierProvider) {
    this.injectionProvider = injectionProvider;
    this.courierProvider = courierProvider;
  }

  @Override
  public PlaylistSideEffectRouter get() {
    // The component is resolved before the courier, and both are fetched again on every call.
    return newInstance(injectionProvider.get(), courierProvider.get());
  }

  public static FullscreenNavigatorFactory create(
      Provider<FullscreenPlayerComponent> injectionProvider,
      Provider<BaseCourier> courierProvider) {
    return new FullscreenNavigatorFactory(injectionProvider, courierProvider);
  }

  public static PlaylistSideEffectRouter newInstance(FullscreenPlayerComponent injection,
      BaseCourier courier) {
    // The constructor receives the values exactly as given, with no null check made in this
    // factory.
    return new PlaylistSideEffectRouter(injection, courier);
  }
}
