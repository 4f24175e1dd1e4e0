/*
 * Builds VideoPlaylistDependencies from a RetrofitService and a VideoPlaylistConfiguration by
 * calling the module's providePlaylistRepository. get() resolves both providers and passes the
 * values through the static proxy, which turns a null module result into a NullPointerException.
 * The module method runs again on each get(), so whether the result is shared depends on the
 * module.
 */
package com.evtetec.mediaplayer.inject;

import com.melrolio.fantasyservice.configuration.RetrofitService;
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistConfiguration;
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistDependencies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoPlaylistFactory implements Factory<VideoPlaylistDependencies> {
  public final VideoPlaylistModule module;

  public final Provider<RetrofitService> configurationProvider;

  public final Provider<VideoPlaylistConfiguration> playlistProvider;

  public VideoPlaylistFactory(VideoPlaylistModule module,
      Provider<RetrofitService> configurationProvider,
      Provider<VideoPlaylistConfiguration> playlistProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.playlistProvider = playlistProvider;
  }

  @Override
  public VideoPlaylistDependencies get() {
    // configurationProvider is resolved before playlistProvider, because Java evaluates arguments
    // left to right, so an exception from the first stops the second from being called.
    return proxyProvidePlaylist(module, configurationProvider.get(), playlistProvider.get());
  }

  public static VideoPlaylistFactory create(VideoPlaylistModule module,
      Provider<RetrofitService> configurationProvider,
      Provider<VideoPlaylistConfiguration> playlistProvider) {
    return new VideoPlaylistFactory(module, configurationProvider, playlistProvider);
  }

  public static VideoPlaylistDependencies proxyProvidePlaylist(VideoPlaylistModule instance,
      RetrofitService configurationProvider,
      VideoPlaylistConfiguration playlistProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providePlaylistRepository(configurationProvider, playlistProvider));
  }
}
