/*
 * Supplies a VideoSummaryEventBuilder from a FullscreenPlayerActivity. get takes the activity from
 * activityProvider, and provideVideoSummaryEventBuilder hands it to the module's
 * provideVideoSummaryBuilder, null-checking the result.
 */
package com.evtetec.mediaplayer.fullscreen.injection;

import com.evtetec.mediaplayer.fullscreen.FullscreenPlayerActivity;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Mirrors VideoPlayerSummaryEventBuilderFactory, but calls provideVideoSummaryBuilder and yields a
 * VideoSummaryEventBuilder instead.
 */
public final class VideoSummaryEventBuilderFactory implements Factory<VideoSummaryEventBuilder> {
  public final FullscreenPlayerTelxModule module;

  public final Provider<FullscreenPlayerActivity> activityProvider;

  public VideoSummaryEventBuilderFactory(FullscreenPlayerTelxModule module,
      Provider<FullscreenPlayerActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public VideoSummaryEventBuilder get() {
    return provideVideoSummaryEventBuilder(module, activityProvider.get());
  }

  public static VideoSummaryEventBuilderFactory create(FullscreenPlayerTelxModule module,
      Provider<FullscreenPlayerActivity> activityProvider) {
    return new VideoSummaryEventBuilderFactory(module, activityProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null, and
   * otherwise returns the builder as given.
   */
  public static VideoSummaryEventBuilder provideVideoSummaryEventBuilder(
      FullscreenPlayerTelxModule instance, FullscreenPlayerActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSummaryBuilder(activity));
  }
}
