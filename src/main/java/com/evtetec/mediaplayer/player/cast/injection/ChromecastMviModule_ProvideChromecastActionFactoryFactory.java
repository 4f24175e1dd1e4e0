/*
 * Supplies the ChromecastActionFactory returned by
 * ChromecastMviModule.provideChromecastActionFactory, which takes no arguments, so this factory
 * holds only the module instance. get() delegates to the static helper, which turns a null result
 * into a NullPointerException.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastActionFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastMviModule_ProvideChromecastActionFactoryFactory implements Factory<ChromecastActionFactory> {
  /**
   * Supplied from outside, so any state the module holds is shared by every get() on this factory.
   */
  private final ChromecastMviModule module;

  public ChromecastMviModule_ProvideChromecastActionFactoryFactory(ChromecastMviModule module) {
    this.module = module;
  }

  @Override
  public ChromecastActionFactory get() {
    return provideChromecastActionFactory(module);
  }

  public static ChromecastMviModule_ProvideChromecastActionFactoryFactory create(
      ChromecastMviModule module) {
    return new ChromecastMviModule_ProvideChromecastActionFactoryFactory(module);
  }

  public static ChromecastActionFactory provideChromecastActionFactory(ChromecastMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideChromecastActionFactory());
  }
}
