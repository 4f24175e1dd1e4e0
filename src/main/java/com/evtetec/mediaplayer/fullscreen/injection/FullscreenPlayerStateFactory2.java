package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FullscreenPlayerViewStateReducer, obtained through provideViewStateFactory.
 * Each get() calls the module again, with no caching here.
 */
public final class FullscreenPlayerStateFactory2 implements Factory<FullscreenPlayerViewStateReducer> {
  public final FullscreenPlayerViewModelModule module;

  public FullscreenPlayerStateFactory2(FullscreenPlayerViewModelModule module) {
    this.module = module;
  }

  @Override
  public FullscreenPlayerViewStateReducer get() {
    return proxyProvideState(module);
  }

  public static FullscreenPlayerStateFactory2 create(FullscreenPlayerViewModelModule module) {
    return new FullscreenPlayerStateFactory2(module);
  }

  public static FullscreenPlayerViewStateReducer proxyProvideState(
      FullscreenPlayerViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory());
  }
}
