package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.player.local.view.MediaInfoSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideMediaInfoSourceFactory implements Factory<MediaInfoSource> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideMediaInfoSourceFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public MediaInfoSource get() {
    return provideMediaInfoSource(module);
  }

  public static TCCommonModule_ProvideMediaInfoSourceFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideMediaInfoSourceFactory(module);
  }

  public static MediaInfoSource provideMediaInfoSource(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMediaInfoSource());
  }
}
