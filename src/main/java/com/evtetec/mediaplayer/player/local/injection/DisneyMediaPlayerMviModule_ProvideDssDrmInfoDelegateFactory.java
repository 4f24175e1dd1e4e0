/*
 * Supplies the DRM information delegate by calling the module's provideDssDrmInfoDelegate, which
 * takes no dependencies, and rejects a null result.
 */
package com.evtetec.mediaplayer.player.local.injection;

import com.evtetec.mediaplayer.player.local.DssDrmInfoDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory implements Factory<DssDrmInfoDelegate> {
  private final DisneyMediaPlayerMviModule module;

  public DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory(
      DisneyMediaPlayerMviModule module) {
    this.module = module;
  }

  @Override
  public DssDrmInfoDelegate get() {
    // Delegates on every call, so sharing of the delegate depends on the module's own
    // implementation.
    return provideDssDrmInfoDelegate(module);
  }

  public static DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory create(
      DisneyMediaPlayerMviModule module) {
    return new DisneyMediaPlayerMviModule_ProvideDssDrmInfoDelegateFactory(module);
  }

  public static DssDrmInfoDelegate provideDssDrmInfoDelegate(DisneyMediaPlayerMviModule instance) {
    // A null delegate from the module throws NullPointerException here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideDssDrmInfoDelegate());
  }
}
