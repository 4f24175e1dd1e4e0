/*
 * Provides the PlayerSideEffectFactory from the view-model module's provideSideEffectFactory, with
 * no further inputs. Nothing is cached here, so each get() asks the module again, and a null
 * result throws NullPointerException.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.viewmodel.PlayerSideEffectFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelFactory implements Factory<PlayerSideEffectFactory> {
  public final DisneyMediaPlayerViewModelModule module;

  public ViewModelFactory(DisneyMediaPlayerViewModelModule module) {
    this.module = module;
  }

  @Override
  public PlayerSideEffectFactory get() {
    return proxyProvideInstance(module);
  }

  public static ViewModelFactory create(
      DisneyMediaPlayerViewModelModule module) {
    return new ViewModelFactory(module);
  }

  public static PlayerSideEffectFactory proxyProvideInstance(
      DisneyMediaPlayerViewModelModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSideEffectFactory());
  }
}
