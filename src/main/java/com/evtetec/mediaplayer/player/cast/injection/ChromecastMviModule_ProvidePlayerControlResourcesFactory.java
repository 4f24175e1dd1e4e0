/*
 * Derives PlayerControlResources from a Bundle of arguments by calling
 * ChromecastMviModule.providePlayerControlResources. get() resolves the Bundle on every call and
 * passes it to the static helper, which turns a null result into a NullPointerException. What keys
 * the Bundle must hold is decided by the module method.
 */
package com.evtetec.mediaplayer.player.cast.injection;

import android.os.Bundle;

import com.evtetec.mediaplayer.data.PlayerControlResources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChromecastMviModule_ProvidePlayerControlResourcesFactory implements Factory<PlayerControlResources> {
  private final ChromecastMviModule module;

  /**
   * Supplies the Bundle that the resources are read from; it is not copied or cached here.
   */
  private final Provider<Bundle> argumentsProvider;

  public ChromecastMviModule_ProvidePlayerControlResourcesFactory(ChromecastMviModule module,
      Provider<Bundle> argumentsProvider) {
    this.module = module;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public PlayerControlResources get() {
    return providePlayerControlResources(module, argumentsProvider.get());
  }

  public static ChromecastMviModule_ProvidePlayerControlResourcesFactory create(
      ChromecastMviModule module, Provider<Bundle> argumentsProvider) {
    return new ChromecastMviModule_ProvidePlayerControlResourcesFactory(module, argumentsProvider);
  }

  /**
   * Static, so the module method can be called directly with a Bundle already at hand.
   */
  public static PlayerControlResources providePlayerControlResources(ChromecastMviModule instance,
      Bundle arguments) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerControlResources(arguments));
  }
}
