/*
 * Supplies a VideoMetricsRelay straight from VideoServiceModule, which takes no inputs, and
 * rejects null.
 */
package com.solrotix.droid.tc.injection;

import com.evtetec.mediaplayer.player.local.relay.VideoMetricsRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoServiceModule_ProvideVideoMetricsRelayFactory implements Factory<VideoMetricsRelay> {
  private final VideoServiceModule module;

  public VideoServiceModule_ProvideVideoMetricsRelayFactory(VideoServiceModule module) {
    this.module = module;
  }

  @Override
  public VideoMetricsRelay get() {
    // No result is kept between calls, so every call asks the module again.
    return provideVideoMetricsRelay(module);
  }

  public static VideoServiceModule_ProvideVideoMetricsRelayFactory create(VideoServiceModule module) {
    return new VideoServiceModule_ProvideVideoMetricsRelayFactory(module);
  }

  public static VideoMetricsRelay provideVideoMetricsRelay(VideoServiceModule module) {
    return Preconditions.checkNotNull(module.provideVideoMetricsRelay(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
