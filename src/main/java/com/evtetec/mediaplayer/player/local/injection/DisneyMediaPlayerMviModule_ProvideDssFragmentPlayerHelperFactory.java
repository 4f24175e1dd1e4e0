/*
 * Builds a DisneyMediaPlayerFragmentHelper by reading one value from each of seven providers and
 * passing them, with the held DisneyMediaPlayerMviModule, to the module's
 * provideDssFragmentPlayerHelper. The constructor and create only store references, so nothing is
 * resolved until get runs. Each get call repeats every lookup and the module call. The static
 * provideDssFragmentPlayerHelper can also be called directly with ready values, and it rejects a
 * null module result through Dagger's Preconditions.
 */
package com.evtetec.mediaplayer.player.local.injection;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetec.courier.Courier;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerFragment;
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider;
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder;
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * As a Dagger Factory it builds the helper only when get is called. Whether callers share one
 * instance is decided by the component's bindings.
 */
public final class DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory implements Factory<DisneyMediaPlayerFragmentHelper> {
  /**
   * The module instance whose provide method runs on every get. It is final, so every call goes to
   * the same object.
   */
  private final DisneyMediaPlayerMviModule module;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DisneyMediaPlayerFragment> disneyMediaPlayerFragmentProvider;

  private final Provider<DisneyMediaPlayerProvider> disneyMediaPlayerProvider;

  /**
   * Holds a boxed Boolean that get unboxes into the boolean parameter below, so a null from this
   * provider throws NullPointerException inside get.
   */
  private final Provider<Boolean> captioningManagerEnabledProvider;

  private final Provider<Courier> courierProvider;

  private final Provider<VideoSummaryEventBuilder> videoSummaryEventBuilderProvider;

  private final Provider<VideoPlayerSummaryEventBuilder> videoPlayerSummaryEventBuilderProvider;

  public DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory(
      DisneyMediaPlayerMviModule module, Provider<AppCompatActivity> activityProvider,
      Provider<DisneyMediaPlayerFragment> disneyMediaPlayerFragmentProvider,
      Provider<DisneyMediaPlayerProvider> disneyMediaPlayerProvider,
      Provider<Boolean> captioningManagerEnabledProvider, Provider<Courier> courierProvider,
      Provider<VideoSummaryEventBuilder> videoSummaryEventBuilderProvider,
      Provider<VideoPlayerSummaryEventBuilder> videoPlayerSummaryEventBuilderProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.disneyMediaPlayerFragmentProvider = disneyMediaPlayerFragmentProvider;
    this.disneyMediaPlayerProvider = disneyMediaPlayerProvider;
    this.captioningManagerEnabledProvider = captioningManagerEnabledProvider;
    this.courierProvider = courierProvider;
    this.videoSummaryEventBuilderProvider = videoSummaryEventBuilderProvider;
    this.videoPlayerSummaryEventBuilderProvider = videoPlayerSummaryEventBuilderProvider;
  }

  @Override
  public DisneyMediaPlayerFragmentHelper get() {
    // Arguments are evaluated left to right: activity, fragment, player provider, captioning flag,
    // courier, then the two event builders. If one provider throws, the later ones are not queried
    // and the module is never called.
    return provideDssFragmentPlayerHelper(module, activityProvider.get(), disneyMediaPlayerFragmentProvider.get(), disneyMediaPlayerProvider.get(), captioningManagerEnabledProvider.get(), courierProvider.get(), videoSummaryEventBuilderProvider.get(), videoPlayerSummaryEventBuilderProvider.get());
  }

  /**
   * Static alternative to the constructor with the same parameter order. It stores the providers
   * without calling any of them.
   */
  public static DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory create(
      DisneyMediaPlayerMviModule module, Provider<AppCompatActivity> activityProvider,
      Provider<DisneyMediaPlayerFragment> disneyMediaPlayerFragmentProvider,
      Provider<DisneyMediaPlayerProvider> disneyMediaPlayerProvider,
      Provider<Boolean> captioningManagerEnabledProvider, Provider<Courier> courierProvider,
      Provider<VideoSummaryEventBuilder> videoSummaryEventBuilderProvider,
      Provider<VideoPlayerSummaryEventBuilder> videoPlayerSummaryEventBuilderProvider) {
    return new DisneyMediaPlayerMviModule_ProvideDssFragmentPlayerHelperFactory(module, activityProvider, disneyMediaPlayerFragmentProvider, disneyMediaPlayerProvider, captioningManagerEnabledProvider, courierProvider, videoSummaryEventBuilderProvider, videoPlayerSummaryEventBuilderProvider);
  }

  public static DisneyMediaPlayerFragmentHelper provideDssFragmentPlayerHelper(
      DisneyMediaPlayerMviModule instance, AppCompatActivity activity,
      DisneyMediaPlayerFragment disneyMediaPlayerFragment,
      DisneyMediaPlayerProvider disneyMediaPlayerProvider, boolean captioningManagerEnabled,
      Courier courier, VideoSummaryEventBuilder videoSummaryEventBuilder,
      VideoPlayerSummaryEventBuilder videoPlayerSummaryEventBuilder) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException otherwise, so get never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideDssFragmentPlayerHelper(activity, disneyMediaPlayerFragment, disneyMediaPlayerProvider, captioningManagerEnabled, courier, videoSummaryEventBuilder, videoPlayerSummaryEventBuilder));
  }
}
