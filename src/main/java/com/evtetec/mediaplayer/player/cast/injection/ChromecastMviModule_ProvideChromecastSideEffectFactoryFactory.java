/*
 * Supplies the ChromecastSideEffectFactory returned by
 * ChromecastMviModule.provideChromecastSideEffectFactory, which takes no arguments, so only the
 * module instance is stored. get() calls the module method on each request, and a null result is
 * turned into a NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory implements Factory<ChromecastSideEffectFactory> {
  private final ChromecastMviModule module;

  public ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory(
      ChromecastMviModule module) {
    this.module = module;
  }

  @Override
  public ChromecastSideEffectFactory get() {
    return provideChromecastSideEffectFactory(module);
  }

  public static ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory create(
      ChromecastMviModule module) {
    return new ChromecastMviModule_ProvideChromecastSideEffectFactoryFactory(module);
  }

  /**
   * Static, so the module method can be invoked directly with no factory object.
   */
  public static ChromecastSideEffectFactory provideChromecastSideEffectFactory(
      ChromecastMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastSideEffectFactory());
  }
}
