/*
 * Supplies the ChromecastResultFactory returned by
 * ChromecastMviModule.provideChromecastResultFactory, which takes no arguments, so this factory
 * keeps only the module. Each get() calls the module method again, and a null result stops with a
 * NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastResultFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastMviModule_ProvideChromecastResultFactoryFactory implements Factory<ChromecastResultFactory> {
  private final ChromecastMviModule module;

  public ChromecastMviModule_ProvideChromecastResultFactoryFactory(ChromecastMviModule module) {
    this.module = module;
  }

  @Override
  public ChromecastResultFactory get() {
    return provideChromecastResultFactory(module);
  }

  public static ChromecastMviModule_ProvideChromecastResultFactoryFactory create(
      ChromecastMviModule module) {
    return new ChromecastMviModule_ProvideChromecastResultFactoryFactory(module);
  }

  /**
   * Static, so a component can call the module method without creating this factory.
   */
  public static ChromecastResultFactory provideChromecastResultFactory(ChromecastMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastResultFactory());
  }
}
