/*
 * Supplies a Single that emits a VideoRepository, produced by the module's provideVideoRepository
 * from a RetrofitService. This class only returns the Single and never subscribes to it.
 */
package com.evtetec.mediaplayer.inject;

import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.melrolio.fantasyservice.video.VideoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Single;

import javax.inject.Provider;

public final class VideoServiceSingleFactory implements Factory<Single<VideoRepository>> {
  public final VideoServiceModule module;

  public final Provider<RetrofitService> configurationProvider;

  public VideoServiceSingleFactory(VideoServiceModule module,
      Provider<RetrofitService> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Single<VideoRepository> get() {
    // The RetrofitService is resolved on every get(), before the module call.
    return proxyProvideSingle(module, configurationProvider.get());
  }

  public static VideoServiceSingleFactory create(VideoServiceModule module,
      Provider<RetrofitService> configurationProvider) {
    return new VideoServiceSingleFactory(module, configurationProvider);
  }

  public static Single<VideoRepository> proxyProvideSingle(VideoServiceModule instance,
      RetrofitService configurationProvider) {
    // A null Single from the module becomes a NullPointerException, but an error emitted later by
    // the Single is not checked here.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoRepository(configurationProvider));
  }
}
