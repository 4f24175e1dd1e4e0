/*
 * Provides the PlayerReducer from the view-model module's provideViewStateFactory, which needs no
 * other dependency. Each get() calls the module again, with no caching here, and a null reducer
 * throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.viewmodel.PlayerReducer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisneyMediaPlayerViewModelFactory implements Factory<PlayerReducer> {
  public final DisneyMediaPlayerViewModelModule module;

  public DisneyMediaPlayerViewModelFactory(DisneyMediaPlayerViewModelModule module) {
    this.module = module;
  }

  @Override
  public PlayerReducer get() {
    return proxyProvideInstance(module);
  }

  public static DisneyMediaPlayerViewModelFactory create(DisneyMediaPlayerViewModelModule module) {
    return new DisneyMediaPlayerViewModelFactory(module);
  }

  public static PlayerReducer proxyProvideInstance(DisneyMediaPlayerViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewStateFactory());
  }
}
