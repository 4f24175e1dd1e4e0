/*
 * Supplies a Single<VideoRepository> by passing a RetrofitService from its provider to
 * VideoServiceModule.provideVideoRepository. get() resolves the RetrofitService on every call, and
 * the static helper turns a null result from the module into a NullPointerException rather than
 * letting null into the graph.
 */
package com.evtetec.mediaplayer.inject;

import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.melrolio.fantasyservice.video.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class VideoServiceModule_ProvideVideoRepositoryFactory implements Factory<Single<VideoRepository>> {
  private final VideoServiceModule module;

  /**
   * Resolved anew on each get(), so the module may receive a different RetrofitService per call
   * unless that binding is scoped.
   */
  private final Provider<RetrofitService> retrofitServiceProvider;

  public VideoServiceModule_ProvideVideoRepositoryFactory(VideoServiceModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    this.module = module;
    this.retrofitServiceProvider = retrofitServiceProvider;
  }

  @Override
  public Single<VideoRepository> get() {
    return provideVideoRepository(module, retrofitServiceProvider.get());
  }

  public static VideoServiceModule_ProvideVideoRepositoryFactory create(VideoServiceModule module,
      Provider<RetrofitService> retrofitServiceProvider) {
    return new VideoServiceModule_ProvideVideoRepositoryFactory(module, retrofitServiceProvider);
  }

  /**
   * Static, so a component can call the module method directly without creating a factory object.
   */
  public static Single<VideoRepository> provideVideoRepository(VideoServiceModule instance,
      RetrofitService retrofitService) {
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(retrofitService));
  }
}
