/*
 * Builds unbuilt QoE analytics event builders for heartbeat, error, playback and ad events from a
 * media item, player metrics, QoS metadata and network type. The heartbeat, error and playback
 * factories follow the same steps: create a fresh builder, fill the shared fields through
 * setCommonProperties, add segment position and live latency only for live products, add
 * event-specific fields, then add ad pod data through appendAdDataWhenRequired when a
 * QoEConditions check allows it. The ad event factory skips setCommonProperties and takes its
 * fields from an explicit PlaybackContext. Missing numbers pass through toQoELong, missing maps
 * become empty maps, and a missing CDN name becomes the literal text "null".
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalnovo.sdk.internal.media.QosDecisions
import com.jalnovo.sdk.internal.media.qoe.adInsertionType
import com.jalnovo.sdk.internal.media.qoe.adSessionId
import com.jalnovo.sdk.internal.media.qoe.adsQos
import com.jalnovo.sdk.media.MediaAnalyticsKey
import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.NetworkType
import com.jalnovo.sdk.media.PlaybackContext
import com.jalnovo.sdk.media.PlaybackError
import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter
import com.jalnovo.sdk.media.adapters.PlaybackMetrics

/**
 * Has no state. Every function sits in the companion object, so callers use them without creating
 * an instance.
 */
internal class QOEEventFactory {
    companion object {
        /**
         * Maps each PlaybackError case to the QoePlaybackError case with the same name. The when
         * is an expression with no else branch, so a new PlaybackError case will not compile until
         * it gets its own branch here.
         */
        fun PlaybackError.toQoEPlaybackError(): QoePlaybackError {
            return when (this) {
                PlaybackError.drmHdcp -> QoePlaybackError.drmHdcp
                PlaybackError.drmDecryption -> QoePlaybackError.drmDecryption
                PlaybackError.drmExpiredLicense -> QoePlaybackError.drmExpiredLicense
                PlaybackError.drmSecurityLevel -> QoePlaybackError.drmSecurityLevel
                PlaybackError.drmOther -> QoePlaybackError.drmOther
                PlaybackError.networkFailure -> QoePlaybackError.networkFailure
                PlaybackError.serviceError -> QoePlaybackError.serviceError
                PlaybackError.authorizationExpired -> QoePlaybackError.authorizationExpired
                PlaybackError.concurrency -> QoePlaybackError.concurrency
                PlaybackError.pcon -> QoePlaybackError.pcon
                PlaybackError.blackout -> QoePlaybackError.blackout
                PlaybackError.notEntitled -> QoePlaybackError.notEntitled
                PlaybackError.contentNotAvailable -> QoePlaybackError.contentNotAvailable
                PlaybackError.unknown -> QoePlaybackError.unknown
            }
        }

        /**
         * The receiver of media.adInsertionType and media.adsQos is the nullable media, so those
         * extension properties must accept a null MediaItem. Every other media field here is read
         * with safe calls.
         */
        fun createHeartbeatEventBuilder(
            playbackSessionId: String,
            media: MediaItem?,
            playbackMetrics: PlaybackMetrics,
            meta: AbstractPlayerAdapter.QosMetadata?,
            networkType: NetworkType?,
            sampleType: HeartbeatSampleType
        ): QoEEventDataBuilder {
            val eventDataBuilder = PlaybackHeartbeatEventData.Builder()

            // The returned builder is not kept. This relies on each setter changing
            // eventDataBuilder itself, and the same holds for the live-only chain and the ad data
            // step below.
            eventDataBuilder.setCommonProperties(
                playbackSessionId,
                media?.playbackContext?.productType,
                media?.playbackContext?.platformId,
                playbackMetrics.currentPlayhead,
                toQoELong(meta?.videoBitrate),
                networkType,
                media?.playbackContext?.data ?: emptyMap(),
                media?.defaultPlaylist?.qosDecisions
            )

            // Reads productType back from the builder, so this check has to come after
            // setCommonProperties. Before that call, the product type would not yet be set.
            if (eventDataBuilder.productType == ProductType.live) {
                // Both values go through toQoELong, so a -1 or null segment position is sent as 0.
                eventDataBuilder.segmentPosition(toQoELong(playbackMetrics.segmentPosition))
                    .liveLatencyAmount(toQoELong(playbackMetrics.liveLatencyAmount))
            }

            // cdnName is read from the active source's tracking data under the qos key. If the
            // entry is missing or is not a String, the four-character text "null" is sent, not a
            // null value. A null presentation type becomes PresentationType.unknown.
            val heartbeatBuilder = eventDataBuilder
                .playbackState(playbackMetrics.playbackState)
                .bufferSegmentDuration(playbackMetrics.bufferSegmentDuration)
                .mediaBytesDownloaded(playbackMetrics.mediaBytesDownloaded)
                .mediaDownloadTotalTime(playbackMetrics.mediaDownloadTotalTime)
                .mediaDownloadTotalCount(playbackMetrics.mediaDownloadTotalCount)
                .videoAverageBitrate(toQoELong(meta?.videoAverageBitrate))
                .audioBitrate(toQoELong(meta?.audioBitrate))
                .maxAllowedVideoBitrate(toQoELong(meta?.maxAllowedVideoBitrate))
                .cdnName(media?.defaultPlaylist?.getTrackingDataForActiveSource(MediaAnalyticsKey.qos, true)?.get("cdnName") as? String ?: "null")
                .presentationType(meta?.currentlyPlayingPresentationType ?: PresentationType.unknown)
                .currentThroughput(playbackMetrics.currentThroughput)
                .seekableRangeEndProgramDateTime(playbackMetrics.seekableRangeEndProgramDateTime)
                .isLiveEdge(playbackMetrics.isLiveEdge)
                .sampleType(sampleType)
                .contentKeys(media?.playbackContext?.contentKeys ?: emptyMap())
                .playlistAudioChannels(meta?.audioChannels)
                .playlistAudioCodec(meta?.audioCodec)
                .playlistAudioLanguage(meta?.audioLanguage)
                .playlistAudioName(meta?.audioName)
                .subtitleVisibility(meta?.subtitleVisibility)
                .adInsertionType(media.adInsertionType)
                .adSessionId(media.adsQos?.adSessionId)
                .subscriptionType(media.adsQos?.subscriptionType?.name)

            // Ad pod data is attached only when heartbeatAdDataCondition accepts the current
            // presentation type and ad insertion type. Otherwise the builder is left as it is.
            heartbeatBuilder.appendAdDataWhenRequired(
                adMetadata = playbackMetrics.adMetadata,
                condition = QoEConditions.heartbeatAdDataCondition(
                    meta?.currentlyPlayingPresentationType,
                    media.adInsertionType
                ),
            )

            // The subtitle language and name are added only when visibility is exactly true. A
            // null or false value leaves them unset. The == true test also proves meta is not
            // null, which lets the next lines use meta without safe calls.
            if (meta?.subtitleVisibility == true) {
                heartbeatBuilder
                    .playlistSubtitleLanguage(meta.subtitleLanguage)
                    .playlistSubtitleName(meta.subtitleName)
            }

            return heartbeatBuilder
        }


        /**
         * Unlike the heartbeat, the ad data comes from the adMetadata argument, not from
         * playbackMetrics. Its condition depends on applicationContext instead of the presentation
         * type.
         */
        fun createPlaybackErrorEventBuilder(
            playbackSessionId: String,
            media: MediaItem?,
            meta: AbstractPlayerAdapter.QosMetadata?,
            playbackMetrics: PlaybackMetrics,
            networkType: NetworkType?,
            adMetadata: AdMetadata?,
            applicationContext: ApplicationContext,
        ): ErrorEventData.Builder {
            val eventDataBuilder = ErrorEventData.Builder()

            eventDataBuilder.setCommonProperties(
                playbackSessionId,
                media?.playbackContext?.productType,
                media?.playbackContext?.platformId,
                playbackMetrics.currentPlayhead,
                toQoELong(meta?.videoBitrate),
                networkType,
                media?.playbackContext?.data ?: emptyMap(),
                media?.defaultPlaylist?.qosDecisions
            )

            // Checks the media's own product type, the same value passed to setCommonProperties,
            // rather than reading it back from the builder.
            if (media?.playbackContext?.productType == ProductType.live) {
                eventDataBuilder
                    .segmentPosition(toQoELong(playbackMetrics.segmentPosition))
                    .liveLatencyAmount(toQoELong(playbackMetrics.liveLatencyAmount))
            }

            val errorBuilder = eventDataBuilder
                .adInsertionType(media.adInsertionType)
                .subscriptionType(media.adsQos?.subscriptionType?.name)
                .adSessionId(media.adsQos?.adSessionId)

            // Runs before the trailing setters. The ad fields and the remaining fields go to
            // different properties, so the order has no effect on what is set.
            errorBuilder.appendAdDataWhenRequired(
                adMetadata = adMetadata,
                condition = QoEConditions.errorAdDataCondition(
                    applicationContext = applicationContext,
                    adInsertionType = media.adInsertionType
                )
            )

            // Applies the same CDN "null" fallback, empty contentKeys map and unknown presentation
            // type as the heartbeat builder.
            return errorBuilder
                .audioBitrate(toQoELong(meta?.audioBitrate))
                .cdnName(media?.defaultPlaylist?.getTrackingDataForActiveSource(MediaAnalyticsKey.qos, true)?.get("cdnName") as? String
                    ?: "null")
                .contentKeys(media?.playbackContext?.contentKeys ?: emptyMap())
                .maxAllowedVideoBitrate(toQoELong(meta?.maxAllowedVideoBitrate))
                .presentationType(meta?.currentlyPlayingPresentationType ?: PresentationType.unknown)
        }

        /**
         * Needs a non-null media. Platform, product type, session id, data and content keys come
         * from the playbackContext argument rather than media.playbackContext. A null network type
         * is sent as NetworkType.unknown, whereas the other factories pass null through.
         */
        fun createPlaybackAdEventBuilder(
            media: MediaItem,
            playbackContext: PlaybackContext,
            networkType: NetworkType?,
            adPodPlacement: AdPodPlacement,
            monotonicTimestamp: Int?,
        ): PlaybackAdEventData.Builder {
            val eventDataBuilder = PlaybackAdEventData.Builder()
            eventDataBuilder
                .adInsertionType(media.adInsertionType)
                .adSessionId(media.adsQos?.adSessionId)
                .platformId(playbackContext.platformId)
                .subscriptionType(media.adsQos?.subscriptionType?.name)
                .monotonicTimestamp(monotonicTimestamp)
                .adPodPlacement(adPodPlacement)
                .contentKeys(playbackContext.contentKeys)
                .data(playbackContext.data)
                .playbackSessionId(playbackContext.playbackSessionId)
                .productType(playbackContext.productType)
                .networkType(networkType ?: NetworkType.unknown)
            return eventDataBuilder
        }

        /**
         * Adds the playback activity and stream URL on top of the shared fields. The session id is
         * set both in setCommonProperties and in the chain below, each time from the same
         * parameter.
         */
        fun createPlaybackEventBuilder(
            playbackSessionId: String,
            playbackActivity: PlaybackActivity,
            media: MediaItem?,
            playbackMetrics: PlaybackMetrics,
            meta: AbstractPlayerAdapter.QosMetadata?,
            networkType: NetworkType?,
        ): PlaybackEventData.Builder {
            val eventDataBuilder = PlaybackEventData.Builder()

            eventDataBuilder.setCommonProperties(
                playbackSessionId,
                media?.playbackContext?.productType,
                media?.playbackContext?.platformId,
                playbackMetrics.currentPlayhead,
                toQoELong(meta?.videoBitrate),
                networkType,
                media?.playbackContext?.data ?: emptyMap(),
                media?.defaultPlaylist?.qosDecisions
            )

            if (eventDataBuilder.productType == ProductType.live) {
                eventDataBuilder
                    .segmentPosition(toQoELong(playbackMetrics.segmentPosition))
                    .liveLatencyAmount(toQoELong(playbackMetrics.liveLatencyAmount))
            }

            // streamUrl is the complete URL of the active source's primary content. It falls back
            // to "unknown" when the playlist, source or content is missing.
            val playbackBuilder = eventDataBuilder
                .playbackActivity(playbackActivity)
                .streamUrl(
                    media?.defaultPlaylist?.getActiveSource()?.primaryContent?.toCompleteUrl() ?: "unknown"
                )
                .playbackSessionId(playbackSessionId)
                .videoAverageBitrate(toQoELong(meta?.videoAverageBitrate))
                .audioBitrate(toQoELong(meta?.audioBitrate))
                .maxAllowedVideoBitrate(toQoELong(meta?.maxAllowedVideoBitrate))
                .adInsertionType(media.adInsertionType)
                .adSessionId(media.adsQos?.adSessionId)
                .subscriptionType(media.adsQos?.subscriptionType?.name)

            // playbackAdDataCondition gets the same inputs as the heartbeat check, but it is a
            // separate rule, so the two event types can differ on when ad data is sent.
            playbackBuilder.appendAdDataWhenRequired(
                adMetadata = playbackMetrics.adMetadata,
                condition = QoEConditions.playbackAdDataCondition(
                    meta?.currentlyPlayingPresentationType,
                    media.adInsertionType
                )
            )

            // These last fields use the same fallbacks as the other factories: the text "null" for
            // the CDN, unknown for the presentation type, and an empty map for content keys.
            return playbackBuilder
                .cdnName(media?.defaultPlaylist?.getTrackingDataForActiveSource(MediaAnalyticsKey.qos, true)?.get("cdnName") as? String ?: "null")
                .presentationType(meta?.currentlyPlayingPresentationType ?: PresentationType.unknown)
                .contentKeys(
                    media?.playbackContext?.contentKeys
                        ?: emptyMap()
                )
        }




        // Null and the -1 sentinel both map to 0.
        fun toQoELong(value: Long?): Long = value.takeUnless { it == -1L } ?: 0L

        /**
         * Sets nine fields shared by the heartbeat, error and playback events. The group ids come
         * from the client and server decisions of the playlist's QosDecisions, and both are null
         * when no decisions exist. networkType is passed through unchanged and may be null.
         * Callers have already normalised videoBitrate with toQoELong, so it arrives as 0 rather
         * than -1 or null.
         */
        fun QoEEventDataBuilder.setCommonProperties(
            playbackSessionId: String,
            productType: ProductType?,
            platformId: String?,
            playheadPosition: Long,
            videoBitrate: Long?,
            networkType: NetworkType?,
            data: Map<String, Any>,
            qosDecisionsResponse: QosDecisions?
        ): QoEEventDataBuilder {
            return this.playbackSessionId(playbackSessionId)
                .productType(productType)
                .platformId(platformId)
                .playheadPosition(playheadPosition)
                .videoBitrate(videoBitrate)
                .networkType(networkType)
                .clientGroupIds(qosDecisionsResponse?.clientDecisions?.clientGroupIds)
                .serverGroupIds(qosDecisionsResponse?.serverDecisions?.serverGroupIds)
                .data(data)
        }

        /**
         * When condition is true, all four ad fields are set, and each is set to null if
         * adMetadata is null. When condition is false, the receiver is returned with no ad fields
         * touched.
         */
        fun QoEEventAdDataBuilder.appendAdDataWhenRequired(
            adMetadata: AdMetadata?,
            condition: Boolean
        ): QoEEventDataBuilder = if (condition) {
            // The chain returns whatever adPlayheadPosition returns, and that value is the result
            // typed as QoEEventDataBuilder.
            adPodData(adMetadata?.adPodData)
                .adPodPlacement(adMetadata?.adPodPlacement)
                .adSlotData(adMetadata?.adSlotData)
                .adPlayheadPosition(adMetadata?.adPlayheadPosition)
        } else {
            this
        }

    }
}
