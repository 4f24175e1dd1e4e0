/*
 * Derives PlayerControlResources from an argument Bundle through the view-model module's
 * provideControlResources. The Bundle is fetched on each get() and passed straight through, so any
 * reading of keys, or defaults for missing ones, happens in the module. A null result throws
 * NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import android.os.Bundle;

import com.evtetec.mediaplayer.data.PlayerControlResources;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerArgumentsFactory implements Factory<PlayerControlResources> {
  public final DisneyMediaPlayerViewModelModule module;

  public final Provider<Bundle> bundleProvider;

  public PlayerArgumentsFactory(DisneyMediaPlayerViewModelModule module,
      Provider<Bundle> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public PlayerControlResources get() {
    return proxyProvideInstance(module, bundleProvider.get());
  }

  public static PlayerArgumentsFactory create(DisneyMediaPlayerViewModelModule module,
      Provider<Bundle> bundleProvider) {
    return new PlayerArgumentsFactory(module, bundleProvider);
  }

  /**
   * Takes a Bundle directly instead of a provider, with the same null check as get().
   */
  public static PlayerControlResources proxyProvideInstance(DisneyMediaPlayerViewModelModule instance,
      Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.provideControlResources(arguments));
  }
}
