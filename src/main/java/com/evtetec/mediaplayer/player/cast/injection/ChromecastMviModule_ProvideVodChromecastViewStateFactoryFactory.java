/*
 * Supplies the cast screen's view-state factory by calling the module's provideViewState, which
 * takes no dependencies, and rejects a null result.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewStateFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory implements Factory<ChromecastViewStateFactory> {
  private final ChromecastMviModule module;

  public ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory(ChromecastMviModule module) {
    this.module = module;
  }

  @Override
  public ChromecastViewStateFactory get() {
    // Delegates on every call, so whether callers share one view-state factory depends entirely on
    // what provideViewState returns.
    return provideVodChromecastViewStateFactory(module);
  }

  public static ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory create(
      ChromecastMviModule module) {
    return new ChromecastMviModule_ProvideVodChromecastViewStateFactoryFactory(module);
  }

  public static ChromecastViewStateFactory provideVodChromecastViewStateFactory(
      ChromecastMviModule instance) {
    // A null from provideViewState becomes a NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideViewState());
  }
}
