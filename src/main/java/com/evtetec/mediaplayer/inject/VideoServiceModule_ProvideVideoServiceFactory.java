/*
 * Builds a VideoService from a Single<VideoRepository>, which is the type the repository factory
 * supplies. A component that wires the two passes that factory in as videoRepositoryProvider.
 * get() resolves the Single each time and calls VideoServiceModule.provideVideoService, and a null
 * result becomes a NullPointerException.
 */
package com.evtetec.mediaplayer.inject;

import com.melrolio.fantasyservice.video.VideoRepository;
import com.melrolio.fantasyservice.video.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideVideoServiceFactory implements Factory<VideoService> {
  private final VideoServiceModule module;

  /**
   * Yields the Single itself, not a repository; the module method receives the Single, so whether
   * and when it is subscribed is left to that method.
   */
  private final Provider<Single<VideoRepository>> videoRepositoryProvider;

  public VideoServiceModule_ProvideVideoServiceFactory(VideoServiceModule module,
      Provider<Single<VideoRepository>> videoRepositoryProvider) {
    this.module = module;
    this.videoRepositoryProvider = videoRepositoryProvider;
  }

  @Override
  public VideoService get() {
    return provideVideoService(module, videoRepositoryProvider.get());
  }

  public static VideoServiceModule_ProvideVideoServiceFactory create(VideoServiceModule module,
      Provider<Single<VideoRepository>> videoRepositoryProvider) {
    return new VideoServiceModule_ProvideVideoServiceFactory(module, videoRepositoryProvider);
  }

  /**
   * Static, so the module method can be called without an instance of this factory.
   */
  public static VideoService provideVideoService(VideoServiceModule instance,
      Single<VideoRepository> videoRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoService(videoRepository));
  }
}
