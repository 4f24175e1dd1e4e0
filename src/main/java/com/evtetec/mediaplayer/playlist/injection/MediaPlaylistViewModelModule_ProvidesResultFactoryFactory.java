/*
 * Builds the playlist's MediaPlaylistResultFactory by calling
 * MediaPlaylistViewModelModule.providesResultFactory with a VideoService, a WatchSdkService and a
 * BaseUserEntitlementManager. Each dependency has its own provider. On every call, get() resolves
 * all three and passes them, together with the module, to the static providesResultFactory.
 */
package com.evtetec.mediaplayer.playlist.injection;

import com.evtetec.mediaplayer.playlist.viewmodel.MediaPlaylistResultFactory;
import com.melrolio.fantasyservice.video.VideoService;
import com.solrotix.billing.BaseUserEntitlementManager;
import com.solrotix.watchsdk.WatchSdkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaPlaylistViewModelModule_ProvidesResultFactoryFactory implements Factory<MediaPlaylistResultFactory> {
  private final MediaPlaylistViewModelModule module;

  private final Provider<VideoService> videoServiceProvider;

  private final Provider<WatchSdkService> watchServiceProvider;

  private final Provider<BaseUserEntitlementManager> userEntitlementManagerProvider;

  public MediaPlaylistViewModelModule_ProvidesResultFactoryFactory(
      MediaPlaylistViewModelModule module, Provider<VideoService> videoServiceProvider,
      Provider<WatchSdkService> watchServiceProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    this.module = module;
    this.videoServiceProvider = videoServiceProvider;
    this.watchServiceProvider = watchServiceProvider;
    this.userEntitlementManagerProvider = userEntitlementManagerProvider;
  }

  @Override
  public MediaPlaylistResultFactory get() {
    // The providers are resolved left to right: video service first, then watch service, then
    // entitlement manager. An exception from one of them stops the later ones from being resolved.
    return providesResultFactory(module, videoServiceProvider.get(), watchServiceProvider.get(), userEntitlementManagerProvider.get());
  }

  public static MediaPlaylistViewModelModule_ProvidesResultFactoryFactory create(
      MediaPlaylistViewModelModule module, Provider<VideoService> videoServiceProvider,
      Provider<WatchSdkService> watchServiceProvider,
      Provider<BaseUserEntitlementManager> userEntitlementManagerProvider) {
    // The argument order in create matches the constructor: module, video, watch, entitlement.
    // Because the three providers have different types, swapping two of them fails to compile, so
    // the order cannot drift silently.
    return new MediaPlaylistViewModelModule_ProvidesResultFactoryFactory(module, videoServiceProvider, watchServiceProvider, userEntitlementManagerProvider);
  }

  public static MediaPlaylistResultFactory providesResultFactory(MediaPlaylistViewModelModule instance,
      VideoService videoService, WatchSdkService watchService,
      BaseUserEntitlementManager userEntitlementManager) {
    // A null result from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesResultFactory(videoService, watchService, userEntitlementManager));
  }
}
