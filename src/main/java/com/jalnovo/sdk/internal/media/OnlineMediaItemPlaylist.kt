/*
 * Holds one playlist's media sources and playback metadata, and picks the active source by numeric
 * priority, lowest first. After a failure, advanceNextSource moves to the next higher priority and
 * updates counters and colon-joined name lists kept in private fields. For the conviva key,
 * getTrackingDataForActiveSource overlays those fallback fields on the active source's tracking
 * map. equals, hashCode and toString cover only the constructor properties.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.jalnovo.sdk.media.AudioRendition
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaItemPlaylist
import com.jalnovo.sdk.media.MediaPlayhead
import com.jalnovo.sdk.media.MediaSource
import com.jalnovo.sdk.media.SubtitleRendition

internal class OnlineMediaItemPlaylist(
        override val mediaSources: List<@JvmSuppressWildcards MediaSource>,
        override val playlistType: PlaylistType,
        override val playhead: MediaPlayhead,
        override val tracking: Map<String, Map<String, Any>>,
        override val variants: List<@JvmSuppressWildcards PlaybackVariant>?,
        val audioRenditions: List<AudioRendition>?,
        val subtitleRenditions: List<SubtitleRendition>?,
        override val attributes: PlaybackAttributes?,
        override val qosDecisions: QosDecisions?
) : MediaItemPlaylist {

    // CDN fallback state, reported through the conviva tracking data
    private var cdnFallback = false
    private var cdnFallbackFailedAttempts = 0
    /**
     * Starts at the lowest priority present. It must be initialized before cdnFallbackRequested,
     * whose getActiveSource call reads it. At least one source is required, because that call
     * falls back to mediaSources[0].
     */
    private var cdnPriority = mediaSources.minByOrNull { it.priority }?.priority ?: 0
    private var cdnFallbackListedCount = mediaSources.size
    /**
     * Starts as the first active source's name, and each successful advance appends ":" and the
     * new source's name.
     */
    private var cdnFallbackRequested = getActiveSource().getFallbackName()
    /**
     * Holds "NONE" until a source fails, then the failed names joined with ":".
     */
    private var cdnFallbackFailedCdns = "NONE"

    /**
     * Fallback fields are excluded, so playlists at different fallback stages still compare equal,
     * and hashCode hashes the same properties with null giving 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OnlineMediaItemPlaylist) {
            return false
        }

        val that = other
        if (mediaSources != that.mediaSources) return false
        if (playlistType != that.playlistType) return false
        if (playhead != that.playhead) return false
        if (tracking != that.tracking) return false
        if (variants != that.variants) return false
        if (audioRenditions != that.audioRenditions) return false
        if (subtitleRenditions != that.subtitleRenditions) return false
        if (attributes != that.attributes) return false
        if (qosDecisions != that.qosDecisions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaSources.hashCode()
        result = 31 * result + playlistType.hashCode()
        result = 31 * result + playhead.hashCode()
        result = 31 * result + tracking.hashCode()
        result = 31 * result + (variants?.hashCode() ?: 0)
        result = 31 * result + (audioRenditions?.hashCode() ?: 0)
        result = 31 * result + (subtitleRenditions?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (qosDecisions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnlineMediaItemPlaylist(mediaSources=$mediaSources, playlistType=$playlistType, playhead=$playhead, tracking=$tracking, variants=$variants, audioRenditions=$audioRenditions, subtitleRenditions=$subtitleRenditions, attributes=$attributes, qosDecisions=$qosDecisions)"
    }

    override fun getActiveSource(): MediaSource {
        // If several sources share cdnPriority, the first in list order wins.
        return mediaSources.firstOrNull { it.priority == cdnPriority } ?: mediaSources[0]
    }

    override fun advanceNextSource(): Boolean {
        val previousPlaybackSrc = getActiveSource()
        // The comparison is strictly greater, so other sources with the current priority are never
        // tried.
        val nextPlaybackSrc = mediaSources.filter { it.priority > cdnPriority }.minByOrNull { it.priority }
        val failedCdn = previousPlaybackSrc.getFallbackName()
        // Take priorities 1, 2 and 3 named A, B and C. The first call selects B, leaving requested
        // "A:B", failed "A" and 1 attempt. The second selects C, leaving "A:B:C", "A:B" and 2
        // attempts. The third finds no next source, appends C as failed and sets attempts to 3.
        // Later calls change nothing, since "C" is already listed.
        if (nextPlaybackSrc != null) {
            // Have more sources to try.
            cdnPriority = nextPlaybackSrc.priority
            cdnFallbackRequested = "$cdnFallbackRequested:${nextPlaybackSrc.getFallbackName()}"
            cdnFallbackFailedCdns = if (cdnFallbackFailedCdns != "NONE") "$cdnFallbackFailedCdns:$failedCdn" else failedCdn
            cdnFallbackFailedAttempts++
            cdnFallback = true
        } else if (!cdnFallbackFailedCdns.contains(failedCdn)) {
            // No more sources to attempt to fallback to.
            cdnFallbackFailedAttempts++
            cdnFallbackFailedCdns = if (cdnFallbackFailedCdns != "NONE") "$cdnFallbackFailedCdns:$failedCdn" else failedCdn
        }
        // true if another source was selected, false if all sources have failed
        return nextPlaybackSrc != null
    }

    /**
     * A cdnVendor or cdnName value that is not a String counts as absent because of the safe
     * casts.
     */
    fun MediaSource.getFallbackName(): String {
        // Reads this source's conviva map, preferring cdnVendor over cdnName and falling back
        // to "unknown".
        return this.primaryContent.tracking?.get(MediaAnalyticsKey.conviva.name)?.let { convivaMap ->
            convivaMap["cdnVendor"] as? String ?: convivaMap["cdnName"] as? String
        } ?: "unknown"
    }

    private fun composeDynamicConvivaFields(): Map<String, Any> {
        val activeSourceContent = getActiveSource().primaryContent
        var convivaMap = activeSourceContent.tracking?.get(MediaAnalyticsKey.conviva.name) ?: emptyMap()
        // The + builds a new map in which these entries override same-named keys, leaving the
        // source's own tracking map unchanged.
        convivaMap = convivaMap + mapOf(
                "cdnFallbackListedCount" to cdnFallbackListedCount,
                "cdnFallbackRequested" to cdnFallbackRequested,
                "cdnFallbackFailedCdns" to cdnFallbackFailedCdns,
                "cdnFallbackFailedAttempts" to cdnFallbackFailedAttempts,
                "cdnFallback" to cdnFallback
        )
        return convivaMap
    }

    override fun getTrackingDataForActiveSource(key: MediaAnalyticsKey, primary: Boolean): Map<String, Any>? {
        val activeSourceContent = if (primary) getActiveSource().primaryContent else getActiveSource().insertion
        val activeSourceTrackingMap = activeSourceContent?.tracking ?: emptyMap()

        // For conviva, primary is ignored and the primary content is always used. For other keys,
        // a missing insertion or key gives an empty map, so the result is never null.
        return when (key) {
            MediaAnalyticsKey.conviva -> composeDynamicConvivaFields()
            else -> activeSourceTrackingMap[key.name] ?: emptyMap()
        }
    }
}
