package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.viewmodel.PlayerViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the PlayerViewState that the presenter factory passes as its initial state. The module
 * is called again on each get(), and a null state throws NullPointerException.
 */
public final class MviViewModelFactory implements Factory<PlayerViewState> {
  public final DisneyMediaPlayerMviModule module;

  public MviViewModelFactory(DisneyMediaPlayerMviModule module) {
    this.module = module;
  }

  @Override
  public PlayerViewState get() {
    return proxyProvideInstance(module);
  }

  public static MviViewModelFactory create(DisneyMediaPlayerMviModule module) {
    return new MviViewModelFactory(module);
  }

  public static PlayerViewState proxyProvideInstance(DisneyMediaPlayerMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.v());
  }
}
