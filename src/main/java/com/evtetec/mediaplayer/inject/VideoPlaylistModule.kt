/*
 * Builds a VideoPlaylistDependencies from the given Retrofit service and configuration, passing
 * them to the constructor in the reverse of the method's parameter order.
 */
package com.evtetec.mediaplayer.inject

import com.melrolio.fantasyservice.configuration.RetrofitService
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistConfiguration
import com.melrolio.fantasyservice.videoPlaylist.VideoPlaylistDependencies

class VideoPlaylistModule {
  fun providePlaylistRepository(retrofitService: RetrofitService, videoPlaylistConfiguration: VideoPlaylistConfiguration): VideoPlaylistDependencies {
    return VideoPlaylistDependencies(videoPlaylistConfiguration, retrofitService)
  }
}
