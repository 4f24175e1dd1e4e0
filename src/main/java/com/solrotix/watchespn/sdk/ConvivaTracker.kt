/*
 * Forwards player lifecycle and metadata changes to a Conviva video analytics session. Most public
 * methods log the event and pass it through one of four private helpers. Each helper asks
 * sessionAnalyticsCallback whether Conviva GDPR consent is given and only then touches
 * videoAnalytics; otherwise it just logs. initialize builds the session metadata and registers
 * this object as the SDK callback, after which update pulls position and frame rate from
 * sessionAnalyticsCallback on the main thread. videoAnalytics is built once, when the tracker is
 * created, and stopSession ends and releases it.
 */
package com.solrotix.watchespn.sdk

import android.app.Application
import android.os.Handler
import android.os.Looper

import com.conviva.sdk.ConvivaAnalytics
import com.conviva.sdk.ConvivaExperienceAnalytics
import com.conviva.sdk.ConvivaSdkConstants
import com.conviva.sdk.ConvivaVideoAnalytics
import com.solrotix.watchespn.sdk.LogUtils.LOGD

/**
 * Open, so the player-facing methods can be overridden. The constructor strings are copied into
 * the metadata on each initialize, and application is used only to build videoAnalytics.
 */
open class ConvivaTracker constructor(
    private val appVersion: String,
    private val playerName: String,
    private val partner: String,
    private val appBrand: String,
    private val appGenre: String,
    private val sessionAnalyticsCallback: SessionAnalyticsCallback,
    application: Application
) : ConvivaExperienceAnalytics.ICallback {

    /**
     * One analytics object per tracker; nothing here rebuilds it after stopSession calls release.
     */
    private val videoAnalytics: ConvivaVideoAnalytics = ConvivaAnalytics.buildVideoAnalytics(application)
    /**
     * Bound to the main looper so update can hand its work to the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Takes the part of the location name before the first underscore, e.g. "east_1" gives "east"
     * and "east" stays "east". split always returns at least one element, so first never throws.
     * Returns null when the key is missing or its value is not a String.
     */
    private fun getCdnOriginValue(customMetadata: Map<String, Any>): String? {
        return (customMetadata[LOCATION_NAME_KEY] as? String)?.split("_")?.first()
    }

    /**
     * Null when the cdn name is absent or not a String, which the caller turns into "NA".
     */
    private fun getCdnValue(customMetadata: Map<String, Any>): String? {
        return customMetadata[CDN_NAME_KEY] as? String
    }

    /**
     * These helpers read consent on every call rather than caching it, so a change of consent
     * takes effect on the next report.
     */
    private fun reportPlaybackErrorIfConsentGiven(errorMessage: String, severity: ConvivaSdkConstants.ErrorSeverity) {
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            videoAnalytics.reportPlaybackError(errorMessage, severity)
        } else {
            LOGD(TAG, "Cannot reportPlaybackError with errorMessage = $errorMessage and severity = $severity | Conviva consent not given")
        }
    }

    private fun reportPlaybackEventIfConsentGiven(eventType: String) {
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            videoAnalytics.reportPlaybackEvent(eventType)
        } else {
            LOGD(TAG, "Cannot reportPlaybackEvent for $eventType | Conviva consent not given")
        }
    }

    private fun reportPlaybackMetricIfConsentGiven(key: String, vararg value: Any) {
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            videoAnalytics.reportPlaybackMetric(key, *value)
        } else {
            LOGD(TAG, "Cannot reportPlaybackMetric for $key | Conviva consent not given")
        }
    }

    private fun setContentInfoIfConsentGiven(contentInfo: Map<String, Any>) {
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            videoAnalytics.setContentInfo(contentInfo)
        } else {
            LOGD(TAG, "Cannot setContentInfo | Conviva consent not given")
        }
    }

    fun adBreakEnded() {
        LOGD(TAG, "ConvivaExperienceAnalytics.reportAdBreakEnded")
        videoAnalytics.reportAdBreakEnded()
    }

    fun adBreakStarted() {
        LOGD(TAG, "ConvivaExperienceAnalytics.reportAdBreakStarted")
        videoAnalytics.reportAdBreakStarted(ConvivaSdkConstants.AdPlayer.SEPARATE, ConvivaSdkConstants.AdType.CLIENT_SIDE)
    }

    open fun bitrateChanged(bitrate: Int) {
        LOGD(TAG, "Bitrate Changed | Bitrate: $bitrate")
        // Integer division, e.g. 2,500,500 becomes 2500; values under 1000 report as 0.
        reportPlaybackMetricIfConsentGiven("Conviva.playback_bitrate", bitrate / 1000)
    }

    open fun buffering() {
        LOGD(TAG, "Buffering")
        reportPlaybackMetricIfConsentGiven("Conviva.playback_state", ConvivaSdkConstants.PlayerState.BUFFERING)
    }

    open fun errorOccurred(error: String, isFatal: Boolean) {
        LOGD(TAG, "Error Occurred | Error: $error | isFatal: $isFatal")
        // Fatal errors map to FATAL severity, everything else to WARNING.
        reportPlaybackErrorIfConsentGiven(error, if (isFatal) ConvivaSdkConstants.ErrorSeverity.FATAL else ConvivaSdkConstants.ErrorSeverity.WARNING)
    }

    /**
     * Without consent this only logs, so this tracker is not registered as the SDK callback.
     */
    open fun initialize(trackingAsset: ConvivaTrackingAsset, authType: String, connectionType: String) {
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            LOGD(TAG, "Initialize")
            // Values may be null here; they are normalised below before being sent. The content id
            // goes under both the content and airing keys, and the viewer id under both the
            // Conviva viewer key and the user key.
            val metadata = mutableMapOf<String, Any?>().apply {
                this["Conviva.assetName"] = trackingAsset.assetName
                this["Conviva.playerName"] = playerName
                this["Conviva.viewerId"] = sessionAnalyticsCallback.convivaViewerId()
                this["Conviva.isLive"] = trackingAsset.isLive
                this[EVENT_ID_KEY] = trackingAsset.eventId
                // Trimming turns an all-blank event name into empty text, which then reports as
                // "NA".
                this[EVENT_NAME_KEY] = trackingAsset.eventName?.trim()
                this[EVENT_TYPE_KEY] = trackingAsset.eventType
                this[LEAGUE_KEY] = trackingAsset.leagueName
                this[SPORT_KEY] = trackingAsset.sportName
                this[PLAYER_VERSION_KEY] = sessionAnalyticsCallback.playerVersion() ?: ""
                this[NETWORK_KEY] = trackingAsset.networkId
                this[PARTNER_KEY] = partner
                this[START_TYPE_KEY] = sessionAnalyticsCallback.convivaStartType()
                this[ASSET_TYPE_KEY] = trackingAsset.assetType
                this[APP_VERSION_KEY] = appVersion
                this[CONTENT_ID_KEY] = trackingAsset.contentId
                this[AIRING_ID_KEY] = trackingAsset.contentId
                this[PLAYER_NAME_KEY] = sessionAnalyticsCallback.playerName()
                this[AUTH_TYPE_KEY] = authType
                this[APP_BRAND_KEY] = appBrand
                this[USER_ID_KEY] = sessionAnalyticsCallback.convivaViewerId()
                this[GENRE_KEY] = appGenre
                // Starts as "NA"; updateStreamType can replace it later.
                this[STREAM_TYPE_KEY] = NOT_AVAILABLE_VALUE
                this[PROGRAM_TYPE_KEY] = trackingAsset.assetType
                if (trackingAsset.streamUrl != null) {
                    this["Conviva.streamUrl"] = trackingAsset.streamUrl
                }
                // When the flag is off, connection type and language are left out entirely rather
                // than sent as "NA".
                if (trackingAsset.reportLanguageAndConnectionType) {
                    this[CONNECTION_TYPE_KEY] = connectionType
                    this[LANGUAGE_KEY] = trackingAsset.language
                }
            }
            // Non-text values such as a false isLive are kept as they are; only null and empty
            // CharSequence values are replaced.
            videoAnalytics.apply {
                // Missing values and empty text are reported as "NA"
                reportPlaybackRequested(metadata.mapValues { it.value?.takeIf { value -> value !is CharSequence || value.isNotEmpty() } ?: NOT_AVAILABLE_VALUE })
                // A missing player name or version is passed as "" here, unlike the metadata
                // above, where "" becomes "NA".
                setPlayerInfo(mapOf("Conviva.framework" to (sessionAnalyticsCallback.playerName() ?: ""), "Conviva.frameworkVersion" to (sessionAnalyticsCallback.playerVersion() ?: "")))
                // Registers this tracker so the SDK's update calls reach the ICallback overrides
                // below.
                setCallback(this@ConvivaTracker)
            }
        } else {
            LOGD(TAG, "Cannot initialize | Conviva consent is not given")
        }
    }

    open fun pause() {
        LOGD(TAG, "Pause")
        reportPlaybackMetricIfConsentGiven("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PAUSED)
    }

    open fun play() {
        LOGD(TAG, "Play")
        reportPlaybackMetricIfConsentGiven("Conviva.playback_state", ConvivaSdkConstants.PlayerState.PLAYING)
    }

    open fun seekEnded() {
        LOGD(TAG, "Seek Ended")
        reportPlaybackMetricIfConsentGiven("Conviva.playback_seek_ended")
    }

    /**
     * The position is passed unchanged as the metric value, while seekEnded sends its metric with
     * no value.
     */
    open fun seekStarted(newPosition: Int) {
        LOGD(TAG, "Seek Started")
        reportPlaybackMetricIfConsentGiven("Conviva.playback_seek_started", newPosition)
    }

    open fun stopSession() {
        LOGD(TAG, "Stop Session")
        // The STOPPED state is reported before the session is ended and released.
        reportPlaybackMetricIfConsentGiven("Conviva.playback_state", ConvivaSdkConstants.PlayerState.STOPPED)
        if (sessionAnalyticsCallback.isConvivaGdprConsentGiven()) {
            videoAnalytics.apply {
                // Consent is checked again here, so without consent the session is neither ended
                // nor released.
                reportPlaybackEnded()
                release()
            }
        }
    }

    override fun update() {
        LOGD(TAG, "ConvivaExperienceAnalytics.ICallback.Update")
        // Reading position and frame rate and reporting them run on the main thread via handler,
        // whatever thread the SDK calls update on.
        handler.post {
            reportPlaybackMetricIfConsentGiven("Conviva.playback_head_time", sessionAnalyticsCallback.currentPosition())
            // A negative frame rate is skipped, so only 0 and above are reported.
            sessionAnalyticsCallback.videoFramerate().takeIf { it >= 0 }?.apply {
                reportPlaybackMetricIfConsentGiven("Conviva.playback_frame_rate", this)
            }
        }
    }

    /**
     * Ignores str and does the same work as the no-argument update.
     */
    override fun update(str: String) {
        LOGD(TAG, "ConvivaExperienceAnalytics.ICallback.Update with value $str")
        update()
    }

    open fun updateAffiliateMetadata(affiliate: String) {
        LOGD(TAG, "Update Affiliate | Affiliate: $affiliate")
        // The same affiliate value goes under both the affiliate and mvpd keys.
        setContentInfoIfConsentGiven(mapOf(AFFILIATE_KEY to affiliate, MVPD_KEY to affiliate))
    }

    open fun updateAssetName(name: String) {
        LOGD(TAG, "Update Name | Asset Name: $name")
        // An empty name is sent as "NA".
        setContentInfoIfConsentGiven(mapOf("Conviva.assetName" to name.ifEmpty { NOT_AVAILABLE_VALUE }))
    }

    /**
     * Mutates the caller's map: the fguid entry is removed before anything is reported, so it is
     * also gone from the map afterwards.
     */
    open fun updateCustomMetadata(customMetadata: MutableMap<String, Any>) {
        LOGD(TAG, "Update Custom Metadata | Map: $customMetadata")
        // Remove FGUID from video metadata
        customMetadata.takeIf { it.containsKey(FGUID_KEY) }?.remove(FGUID_KEY)
        // The derived values are sent first, e.g. a missing cdnName gives defaultResource "NA" and
        // locationName "east_1" gives "east".
        setContentInfoIfConsentGiven(mapOf(
            "Conviva.defaultResource" to (getCdnValue(customMetadata)?.ifEmpty { NOT_AVAILABLE_VALUE } ?: NOT_AVAILABLE_VALUE),
            LOCATION_NAME_KEY to (getCdnOriginValue(customMetadata)?.ifEmpty { NOT_AVAILABLE_VALUE } ?: NOT_AVAILABLE_VALUE)
        ))
        // The whole map, without fguid, is sent second and still carries the raw cdnName and
        // locationName entries.
        setContentInfoIfConsentGiven(customMetadata)
    }

    open fun updateDuration() {
        // Milliseconds are truncated to whole seconds, e.g. 90,900 becomes 90.
        val duration = durationInSeconds(sessionAnalyticsCallback)
        LOGD(TAG, "Update Duration | Duration: $duration")
        // Zero or negative results, e.g. any duration under 1000 ms, are not sent.
        if (duration > 0) setContentInfoIfConsentGiven(mapOf("Conviva.duration" to duration))
    }

    open fun updatePlaybackUrl(playbackUrl: String?) {
        LOGD(TAG, "Update Playback Url | Url:: $playbackUrl")
        // A null or empty url sends nothing; longer ones are cut to MAX_STREAM_URL_LENGTH
        // characters.
        playbackUrl?.takeIf { it.isNotEmpty() }?.apply {
            setContentInfoIfConsentGiven(mapOf("Conviva.streamUrl" to getValidStreamUrl(this)))
        }
    }

    open fun updateStreamType(streamType: String) {
        LOGD(TAG, "Update StreamType | Type: $streamType")
        setContentInfoIfConsentGiven(mapOf(STREAM_TYPE_KEY to streamType))
    }

    fun userWaitEnded() {
        LOGD(TAG, "userWaitEnded | reportPlaybackEvent USER_WAIT_ENDED is triggered")
        // User waits go through reportPlaybackEvent, unlike the playback state changes above,
        // which are sent as metrics.
        reportPlaybackEventIfConsentGiven(ConvivaSdkConstants.Events.USER_WAIT_ENDED.toString())
    }

    fun userWaitStarted() {
        LOGD(TAG, "userWaitStarted | reportPlaybackEvent USER_WAIT_STARTED is triggered")
        reportPlaybackEventIfConsentGiven(ConvivaSdkConstants.Events.USER_WAIT_STARTED.toString())
    }

    open fun videoSizeChanged(width: Int, height: Int) {
        LOGD(TAG, "Video Size Changed | Width: $width | Height: $height")
        // Width and height go as two values of one resolution metric.
        reportPlaybackMetricIfConsentGiven("Conviva.playback_resolution", width, height)
    }
}
