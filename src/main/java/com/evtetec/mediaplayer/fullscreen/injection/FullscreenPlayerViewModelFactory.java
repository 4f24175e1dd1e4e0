/*
 * Supplies a FullscreenSideEffectFactory to Dagger by delegating to the module's
 * provideSideEffectFactory method. get() and the static proxy share one path, so the module method
 * runs again on every get() call.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullscreenPlayerViewModelFactory implements Factory<FullscreenSideEffectFactory> {
  public final FullscreenPlayerViewModelModule module;

  public FullscreenPlayerViewModelFactory(FullscreenPlayerViewModelModule module) {
    this.module = module;
  }

  @Override
  public FullscreenSideEffectFactory get() {
    return proxyProvideSideEffectFactory(module);
  }

  public static FullscreenPlayerViewModelFactory create(FullscreenPlayerViewModelModule module) {
    return new FullscreenPlayerViewModelFactory(module);
  }

  public static FullscreenSideEffectFactory proxyProvideSideEffectFactory(
      FullscreenPlayerViewModelModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
