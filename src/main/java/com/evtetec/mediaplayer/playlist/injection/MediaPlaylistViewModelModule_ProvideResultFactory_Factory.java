/*
 * Builds the playlist's MediaPlaylistResultFactory from six services: video, watch SDK,
 * entitlement, OneId, playlist dependencies and watch history. get() pulls one value from each
 * provider and passes them, with the module, to proxyProvideResultFactory. That method calls
 * provideResultFactory and rejects a null result. The constructor, create and the static method
 * all take these inputs in the same order.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.player.watchHistory.WatchHistoryRepository;
import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.onboarding.OneIdService;
import com.solrotix.watchsdk.WatchSdkService;

import javax.inject.Provider;

import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MediaPlaylistViewModelModule_ProvideResultFactory_Factory implements Factory<MediaPlaylistResultFactory> {
  public final MediaPlaylistViewModelModule module;

  /**
   * The constructor only stores the providers, and each one is read only inside get(). No provider
   * is touched until a result factory is first requested.
   */
  public final Provider<VideoService> videoServiceProvider;

  public final Provider<WatchSdkService> watchSdkProvider;

  public final Provider<BaseUserEntitlementManager> entitlementProvider;

  public final Provider<OneIdService> oneIdProvider;

  /**
   * The value from this provider reaches provideResultFactory as its playlistRepository argument.
   */
  public final Provider<VideoPlaylistDependencies> playlistRepositoryProvider;

  public final Provider<WatchHistoryRepository> watchHistoryProvider;

  public MediaPlaylistViewModelModule_ProvideResultFactory_Factory(
      MediaPlaylistViewModelModule module, Provider<VideoService> videoServiceProvider,
      Provider<WatchSdkService> watchSdkProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider,
      Provider<OneIdService> oneIdProvider,
      Provider<VideoPlaylistDependencies> playlistRepositoryProvider,
      Provider<WatchHistoryRepository> watchHistoryProvider) {
    this.module = module;
    this.videoServiceProvider = videoServiceProvider;
    this.watchSdkProvider = watchSdkProvider;
    this.entitlementProvider = entitlementProvider;
    this.oneIdProvider = oneIdProvider;
    this.playlistRepositoryProvider = playlistRepositoryProvider;
    this.watchHistoryProvider = watchHistoryProvider;
  }

  public static MediaPlaylistViewModelModule_ProvideResultFactory_Factory create(
      MediaPlaylistViewModelModule module, Provider<VideoService> videoServiceProvider,
      Provider<WatchSdkService> watchSdkProvider,
      Provider<BaseUserEntitlementManager> entitlementProvider,
      Provider<OneIdService> oneIdProvider,
      Provider<VideoPlaylistDependencies> playlistRepositoryProvider,
      Provider<WatchHistoryRepository> watchHistoryProvider) {
    return new MediaPlaylistViewModelModule_ProvideResultFactory_Factory(module, videoServiceProvider, watchSdkProvider, entitlementProvider, oneIdProvider, playlistRepositoryProvider, watchHistoryProvider);
  }

  public static MediaPlaylistResultFactory proxyProvideResultFactory(
      MediaPlaylistViewModelModule module, VideoService videoService, WatchSdkService watchSdk,
      BaseUserEntitlementManager entitlementManager, OneIdService oneIdService,
      VideoPlaylistDependencies playlistRepository, WatchHistoryRepository watchHistory) {
    // The six services are forwarded unchecked, in parameter order. Only the returned factory is
    // checked, and a null result from provideResultFactory throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideResultFactory(videoService, watchSdk, entitlementManager, oneIdService, playlistRepository, watchHistory));
  }

  @Override
  public MediaPlaylistResultFactory get() {
    // All six providers are called left to right on every call. A provider that creates a new
    // object each time therefore yields a fresh set of services for each result factory built.
    return proxyProvideResultFactory(module, videoServiceProvider.get(), watchSdkProvider.get(), entitlementProvider.get(), oneIdProvider.get(), playlistRepositoryProvider.get(), watchHistoryProvider.get());
  }
}
