/*
 * Announces an ad start with the shared MediaPlayerEvent fields plus an optional AdEvent. Equality
 * and hashing cover all five values, the two getter functions included.
 */
package com.evtetec.mediaplayer.player.local.telx

import com.evtetec.player.data.AuthorizationType
import com.evtetec.player.data.MediaData
import com.google.ads.interactivemedia.v3.api.AdEvent

/**
 * Position and duration arrive as functions, so a handler gets the values current when it calls
 * them, not those at ad start.
 */
class PlayerAdStartEvent(override val mediaData: MediaData?,
                         override val currentPositionMillisecondsFunction: () -> Long,
                         override val durationMillisecondsFunction: () -> Long,
                         override val authorizationType: AuthorizationType,
                         val adEvent: AdEvent?)
    : MediaPlayerEvent {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlayerAdStartEvent) return false

        if (mediaData != other.mediaData) return false
        // Compares the function objects themselves, not the times they return; two events built
        // with separately created lambdas differ even when they report the same values.
        if (currentPositionMillisecondsFunction != other.currentPositionMillisecondsFunction) return false
        if (durationMillisecondsFunction != other.durationMillisecondsFunction) return false
        if (authorizationType != other.authorizationType) return false
        if (adEvent != other.adEvent) return false

        return true
    }

    override fun hashCode(): Int {
        // mediaData and adEvent are nullable and each hashes as 0 when absent.
        var result = mediaData?.hashCode() ?: 0
        result = 31 * result + currentPositionMillisecondsFunction.hashCode()
        result = 31 * result + durationMillisecondsFunction.hashCode()
        result = 31 * result + authorizationType.hashCode()
        result = 31 * result + (adEvent?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints the function objects rather than calling them, so the text shows no actual
        // position or duration.
        return "PlayerAdStartEvent(mediaData=$mediaData, currentPositionMillisecondsFunction=$currentPositionMillisecondsFunction, durationMillisecondsFunction=$durationMillisecondsFunction, authorizationType=$authorizationType, adEvent=$adEvent)"
    }
}
