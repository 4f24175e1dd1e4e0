package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.data.PlayerControlResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies PlayerControlResources from the module's provideDefaultPlayerSize. That method takes no
 * input, so the module is the only field.
 */
public final class PlayerControlResourcesFactory implements Factory<PlayerControlResources> {
  public final FullscreenPlayerMviModule module;

  public PlayerControlResourcesFactory(FullscreenPlayerMviModule module) {
    this.module = module;
  }

  @Override
  public PlayerControlResources get() {
    return providePlayerResources(module);
  }

  public static PlayerControlResourcesFactory create(FullscreenPlayerMviModule module) {
    return new PlayerControlResourcesFactory(module);
  }

  public static PlayerControlResources providePlayerResources(FullscreenPlayerMviModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerResources());
  }
}
