package com.evtetec.mediaplayer.player.watchHistory

/**
 * resembles the configuration object of watch history
 */
data class WatchHistoryConfiguration(
    val enableWatchHistory: Boolean,
    val nonAuthWatchedVideosFileName: String = "WatchHistoryNonAuthVideos.json",
    val authWatchedVideosFileName: String = "WatchHistoryAuthVideos.json",
    val maxVideoStorageCount: Int = 25
)
