/*
 * Supplies a FullscreenPlayerViewStateReducer by calling the module's provideViewStateFactory. It
 * takes no other dependencies, so get() needs only the stored module and calls that method afresh
 * each time.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.viewmodel.FullscreenPlayerViewStateReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FullscreenPlayerViewStateReducerFactory implements Factory<FullscreenPlayerViewStateReducer> {
  public final FullscreenPlayerViewModelModule module;

  public FullscreenPlayerViewStateReducerFactory(FullscreenPlayerViewModelModule module) {
    this.module = module;
  }

  @Override
  public FullscreenPlayerViewStateReducer get() {
    return provideViewStateFactory(module);
  }

  public static FullscreenPlayerViewStateReducerFactory create(FullscreenPlayerViewModelModule module) {
    return new FullscreenPlayerViewStateReducerFactory(module);
  }

  public static FullscreenPlayerViewStateReducer provideViewStateFactory(
      FullscreenPlayerViewModelModule instance) {
    // A null from provideViewStateFactory ends in a NullPointerException here rather than a null
    // reducer reaching callers.
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory());
  }
}
