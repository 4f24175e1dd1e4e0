package com.evtetec.mediaplayer.player

import android.app.Activity
import com.fentatia.player.PlayerView
import com.evtetec.courier.Courier
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder

/**
 * A playerCacheSize of zero or less disables caching: addToCache always returns false and every
 * fetch creates a new player.
 */
abstract class MediaPlayerProvider<V>(playerCacheSize: Int) {

    /**
     * Last in, first out: the most recently added player is reused first. A cached player is
     * returned as is, so the fetch arguments only reach createMediaPlayer.
     */
    private val playerCache = LimitedCapacityStack<V>(playerCacheSize)

    /**
     * Fetches the next media player to be used.
     * Otherwise a new player is created and returned.
     */
    fun fetchMediaPlayer(
        context: Activity,
        playerView: PlayerView,
        playerConfiguration: PlayerConfiguration,
        courier: Courier,
        videoSummaryEventBuilder: VideoSummaryEventBuilder,
        videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
    ): V =
        playerFromCache() ?:
            createMediaPlayer(
                context,
                playerView,
                playerConfiguration,
                courier,
                videoSummaryEventBuilder,
                videoPlayerSummaryEventBuilder
            )

    /**
     * Adds a media player to the cache.
     *
     * @return `true` if `mediaPlayer` is added to cache, otherwise `false`.
     */
    fun addToCache(mediaPlayer: V): Boolean =
        playerCache.push(mediaPlayer)

    /**
     * Returns a media player from the cache.
     */
    private fun playerFromCache(): V? =
        playerCache.pop()

    /**
     * Creates a MediaPlayer based on [PlayerConfiguration] passed
     *
     * @param context Normally the Activity
     * @param playerView The view for the player
     * @param playerConfiguration Basic configurations for DSSMediaPlayer
     * @param courier Courier node
     * @param videoSummaryEventBuilder VideoSummaryEventBuilder
     * @param videoPlayerSummaryEventBuilder VideoPlayerSummaryEventBuilder
     * @return MediaPlayer
     */
    protected abstract fun createMediaPlayer(
        context: Activity,
        playerView: PlayerView,
        playerConfiguration: PlayerConfiguration,
        courier: Courier,
        videoSummaryEventBuilder: VideoSummaryEventBuilder,
        videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
    ): V
}
