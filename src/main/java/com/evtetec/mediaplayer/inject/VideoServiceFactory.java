/*
 * Supplies a VideoService by handing a Single<VideoRepository> to the module's
 * provideVideoService. The Single is passed on as-is and is not subscribed to in this class, so
 * when the repository is actually obtained is left to the service or whoever subscribes.
 */
package com.evtetec.mediaplayer.inject;

import com.melrolio.fantasyservice.video.VideoRepository;
import com.melrolio.fantasyservice.video.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class VideoServiceFactory implements Factory<VideoService> {
  public final VideoServiceModule module;

  public final Provider<Single<VideoRepository>> singleProvider;

  public VideoServiceFactory(VideoServiceModule module,
      Provider<Single<VideoRepository>> singleProvider) {
    this.module = module;
    this.singleProvider = singleProvider;
  }

  @Override
  public VideoService get() {
    // A Single is requested from singleProvider on each call, and whether it is the same object
    // each time depends on that provider.
    return proxyProvideVideoService(module, singleProvider.get());
  }

  public static VideoServiceFactory create(VideoServiceModule module,
      Provider<Single<VideoRepository>> singleProvider) {
    return new VideoServiceFactory(module, singleProvider);
  }

  public static VideoService proxyProvideVideoService(VideoServiceModule instance,
      Single<VideoRepository> singleProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(singleProvider));
  }
}
