/*
 * Supplies a VideoPlayerSummaryEventBuilder from a FullscreenPlayerActivity. get fetches the
 * activity from activityProvider, and provideSummaryEventBuilder passes it to the module's
 * provideVideoPlayerSummaryBuilder, rejecting a null result.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlayerSummaryEventBuilderFactory implements Factory<VideoPlayerSummaryEventBuilder> {
  public final FullscreenPlayerTelxModule module;

  /**
   * Source of the FullscreenPlayerActivity, asked once per get, so the builder receives whatever
   * activity the provider returns at that moment.
   */
  public final Provider<FullscreenPlayerActivity> activityProvider;

  public VideoPlayerSummaryEventBuilderFactory(FullscreenPlayerTelxModule module,
      Provider<FullscreenPlayerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoPlayerSummaryEventBuilder get() {
    return provideSummaryEventBuilder(module, activityProvider.get());
  }

  public static VideoPlayerSummaryEventBuilderFactory create(FullscreenPlayerTelxModule module,
      Provider<FullscreenPlayerActivity> activityProvider) {
    return new VideoPlayerSummaryEventBuilderFactory(module, activityProvider);
  }

  /**
   * A null builder from the module makes checkNotNullFromProvides throw NullPointerException.
   */
  public static VideoPlayerSummaryEventBuilder provideSummaryEventBuilder(
      FullscreenPlayerTelxModule instance, FullscreenPlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoPlayerSummaryBuilder(activity));
  }
}
