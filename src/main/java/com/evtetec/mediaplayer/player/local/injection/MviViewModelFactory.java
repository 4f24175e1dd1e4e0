package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the DisneyMediaPlayerViewState that the presenter factory passes as its initial state. The module
 * is called again on each get(), and a null state throws NullPointerException.
 */
public final class MviViewModelFactory implements Factory<DisneyMediaPlayerViewState> {
  public final DisneyMediaPlayerMviModule module;

  public MviViewModelFactory(DisneyMediaPlayerMviModule module) {
    this.module = module;
  }

  @Override
  public DisneyMediaPlayerViewState get() {
    return proxyProvideInstance(module);
  }

  public static MviViewModelFactory create(DisneyMediaPlayerMviModule module) {
    return new MviViewModelFactory(module);
  }

  public static DisneyMediaPlayerViewState proxyProvideInstance(DisneyMediaPlayerMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewState());
  }
}
