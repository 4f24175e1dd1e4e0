/*
 * Bundles the playlist configuration with a RetrofitService so both can be passed together.
 */
package com.melrolio.fantasyservice.videoPlaylist

import com.melrolio.fantasyservice.configuration.RetrofitService

class VideoPlaylistDependencies(
    val videoPlaylistConfiguration: VideoPlaylistConfiguration,
    val retrofitService: RetrofitService
)
