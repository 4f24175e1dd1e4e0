/*
 * Carries the video playlist URL and app name; both constructor parameters are optional.
 */
package com.melrolio.fantasyservice.videoPlaylist

data class VideoPlaylistConfiguration(
    val videoPlaylistUrl: String = "",
    val appName: String = ""
)
