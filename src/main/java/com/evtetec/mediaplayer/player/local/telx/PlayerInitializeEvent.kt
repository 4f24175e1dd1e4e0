/*
 * Announces player setup with media, authorization type and position and duration getters;
 * equality and hashing cover all four values.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData

/**
 * mediaData is non-null here, unlike the other MediaPlayerEvents shown, so a handler of this event
 * always gets media.
 */
class PlayerInitializeEvent(override val mediaData: MediaData,
                            override val currentPositionMillisecondsFunction: () -> Long,
                            override val durationMillisecondsFunction: () -> Long,
                            override val authorizationType: AuthorizationType) : MediaPlayerEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerInitializeEvent) return false

        if (mediaData != other.mediaData) return false
        // Functions compare as objects, not by the values they return, so matching events need the
        // same instances.
        if (currentPositionMillisecondsFunction != other.currentPositionMillisecondsFunction) return false
        if (durationMillisecondsFunction != other.durationMillisecondsFunction) return false
        if (authorizationType != other.authorizationType) return false

        return true
    }

    override fun hashCode(): Int {
        // No null fallback is needed because mediaData cannot be null here.
        var result = mediaData.hashCode()
        result = 31 * result + currentPositionMillisecondsFunction.hashCode()
        result = 31 * result + durationMillisecondsFunction.hashCode()
        result = 31 * result + authorizationType.hashCode()
        return result
    }

    override fun toString(): String {
        return "PlayerInitializeEvent(mediaData=$mediaData, currentPositionMillisecondsFunction=$currentPositionMillisecondsFunction, durationMillisecondsFunction=$durationMillisecondsFunction, authorizationType=$authorizationType)"
    }

}
