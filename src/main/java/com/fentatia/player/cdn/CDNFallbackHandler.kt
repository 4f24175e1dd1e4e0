package com.fentatia.player.cdn

import com.fentatia.player.error.BTMPException

/**
 * Asked by the player's error listener whether a playback error can be retried on another CDN.
 */
interface CDNFallbackHandler {
    fun isPreparedForCDNFallback(exception: BTMPException): Boolean
    fun cdnFallback(exception: BTMPException)
    fun hasPlaybackStarted(): Boolean
    fun playbackException(exception: BTMPException)
}
