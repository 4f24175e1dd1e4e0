package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TCCommonModule_ProvideVideoMetricsRelayFactory implements Factory<VideoMetricsRelay> {
  private final TCCommonModule module;

  public TCCommonModule_ProvideVideoMetricsRelayFactory(TCCommonModule module) {
    this.module = module;
  }

  @Override
  public VideoMetricsRelay get() {
    return provideVideoMetricsRelay(module);
  }

  public static TCCommonModule_ProvideVideoMetricsRelayFactory create(TCCommonModule module) {
    return new TCCommonModule_ProvideVideoMetricsRelayFactory(module);
  }

  public static VideoMetricsRelay provideVideoMetricsRelay(TCCommonModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoMetricsRelay());
  }
}
