/*
 * Supplies player objects of type V, reusing one from an ObjectPool when the pool holds any and
 * otherwise building a new one through the subclass's createPlayer. Subclasses decide only how a
 * player is built, and obtainPlayer is the public entry point.
 */
package com.evtetec.mediaplayer.player

import android.app.Activity
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder

/**
 * Hands out a cached player when one is available, otherwise creates a new one.
 */
abstract class CachedPlayerFactory<V> constructor(playerCacheSize: Int) {

    private val cache: ObjectPool<V> = ObjectPool(playerCacheSize)

    private fun takeCached(): V? {
        return cache.acquire()
    }

    /* Determines how to construct the V object. */
    protected abstract fun createPlayer(context: Activity, playerConfiguration: PlayerConfiguration, courier: BaseCourier, videoSummaryEventBuilder: VideoSummaryEventBuilder, videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder): V

    fun obtainPlayer(context: Activity, playerConfiguration: PlayerConfiguration, courier: BaseCourier, videoSummaryEventBuilder: VideoSummaryEventBuilder, videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder): V {
        // A pooled instance is returned as it is, so the context, configuration, courier and event
        // builders passed in are used only when a new player has to be built.
        return takeCached() ?: createPlayer(context, playerConfiguration, courier, videoSummaryEventBuilder, videoPlayerSummaryEventBuilder)
    }

}
