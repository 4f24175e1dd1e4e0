/*
 * Supplies the local player's starting view state by calling the module's provideDefaultViewState,
 * which takes no dependencies, and rejects a null result.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.viewmodel.DisneyMediaPlayerViewState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory implements Factory<DisneyMediaPlayerViewState> {
  private final DisneyMediaPlayerMviModule module;

  public DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory(
      DisneyMediaPlayerMviModule module) {
    this.module = module;
  }

  @Override
  public DisneyMediaPlayerViewState get() {
    // Delegates on every call; whether a shared state object or a fresh one comes back is decided
    // by the module.
    return provideDefaultViewState(module);
  }

  public static DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory create(
      DisneyMediaPlayerMviModule module) {
    return new DisneyMediaPlayerMviModule_ProvideDefaultViewStateFactory(module);
  }

  public static DisneyMediaPlayerViewState provideDefaultViewState(DisneyMediaPlayerMviModule instance) {
    // A null default state becomes a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultViewState());
  }
}
