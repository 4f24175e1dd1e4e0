/*
 * Announces play with both a fixed position and the shared MediaPlayerEvent fields; equality and
 * hashing cover all five values.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData

/**
 * currentPositionMilliSeconds is fixed when the event is built, while
 * currentPositionMillisecondsFunction gives the position at the time it is called; once playback
 * moves they differ.
 */
class PlayerPlayEvent(val currentPositionMilliSeconds: Long,
                      override val mediaData: MediaData?,
                      override val currentPositionMillisecondsFunction: () -> Long,
                      override val durationMillisecondsFunction: () -> Long,
                      override val authorizationType: AuthorizationType) : MediaPlayerEvent{

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerPlayEvent) return false

        if (currentPositionMilliSeconds != other.currentPositionMilliSeconds) return false
        if (mediaData != other.mediaData) return false
        // Functions compare as objects, so two events with equal fixed positions still differ if
        // built with different function instances.
        if (currentPositionMillisecondsFunction != other.currentPositionMillisecondsFunction) return false
        if (durationMillisecondsFunction != other.durationMillisecondsFunction) return false
        if (authorizationType != other.authorizationType) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentPositionMilliSeconds.hashCode()
        // A null mediaData hashes as 0, consistent with equals matching it only against another
        // null.
        result = 31 * result + (mediaData?.hashCode() ?: 0)
        result = 31 * result + currentPositionMillisecondsFunction.hashCode()
        result = 31 * result + durationMillisecondsFunction.hashCode()
        result = 31 * result + authorizationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerPlayEvent(currentPositionMilliSeconds=$currentPositionMilliSeconds, mediaData=$mediaData, currentPositionMillisecondsFunction=$currentPositionMillisecondsFunction, durationMillisecondsFunction=$durationMillisecondsFunction, authorizationType=$authorizationType)"
    }


}
