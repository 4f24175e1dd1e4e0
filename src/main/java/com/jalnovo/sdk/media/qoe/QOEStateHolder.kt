/*
 * Holds the mutable quality-of-experience state for one playback: running download totals that
 * callers add to, the ad, bitrate and presentation values they set, and audio and subtitle track
 * values copied from player metadata. The subtitle checks compare incoming metadata against the
 * stored copy, so they have to run before the matching setter overwrites it. A plain reset clears
 * only the per-interval totals and the timer, while a full reset clears everything.
 */
package com.jalnovo.sdk.media.qoe

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdMetadata
import com.jalnovo.sdk.media.PlaybackDurationTimer
import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter

internal class QOEStateHolder(
    val playbackDurationTimer: PlaybackDurationTimer = PlaybackDurationTimer(),
) {

    var adMetaData: AdMetadata? = null
    var adPodRequestedMonotonicTimestamp: Int? = null
        private set

    var artificialDelay: Boolean? = null

    var maxAllowedVideoBitrate: Long? = null

    var mediaBytesDownloaded: Long = 0
        private set

    var mediaDownloadTime: Long = 0
        private set

    var mediaDownloadTotalCount = 0
        private set

    private var playbackAudioChannels: Int? = null

    private var playlistAudioCode: String? = null
    var playlistAudioLanguage: String? = null
        private set
    private var playlistAudioName: String? = null

    private var playlistSubtitleLanguage: String? = null
    private var playlistSubtitleName: String? = null

    private var storedPresentationType: PresentationType? = null
    /**
     * Falls back to unknown when nothing is stored, so readers never see null, even after a full
     * reset.
     */
    var presentationType: PresentationType
        get() = storedPresentationType ?: PresentationType.unknown
        set(value) {
            storedPresentationType = value
        }

    private var subtitleVisibility: Boolean? = null

    fun addBytesDownloaded(bytesDownloaded: Long) {
        mediaBytesDownloaded += bytesDownloaded
    }

    fun addDownloadTimeSpent(downloadTimeMs: Long) {
        mediaDownloadTime += downloadTimeMs
    }

    fun incrementDownloadTotalCount() {
        mediaDownloadTotalCount++
    }

    /**
     * Without all, only the byte and time totals and the timer are cleared;
     * mediaDownloadTotalCount and every track, ad and presentation value are kept. With all set to
     * true, every field returns to its initial value.
     */
    fun reset(all: Boolean = false) {
        if (all) {
            mediaDownloadTotalCount = 0
            artificialDelay = null
            maxAllowedVideoBitrate = null
            playbackAudioChannels = null
            playlistAudioCode = null
            playlistAudioLanguage = null
            playlistAudioName = null
            playlistSubtitleLanguage = null
            playlistSubtitleName = null
            subtitleVisibility = null
            adPodRequestedMonotonicTimestamp = null
            adMetaData = null
            storedPresentationType = null
        }
        mediaBytesDownloaded = 0
        mediaDownloadTime = 0
        playbackDurationTimer.reset()
    }

    fun setAdPodRequestedMonotonicTimestamp(timestamp: Int) {
        adPodRequestedMonotonicTimestamp = timestamp
    }

    /**
     * A null meta clears every audio and subtitle field, because each safe call yields null.
     */
    fun setPlaylistAudioAndSubtitleValues(meta: AbstractPlayerAdapter.QosMetadata?) {
        playbackAudioChannels = meta?.audioChannels
        playlistAudioCode = meta?.audioCodec
        playlistAudioLanguage = meta?.audioLanguage
        playlistAudioName = meta?.audioName
        playlistSubtitleLanguage = meta?.subtitleLanguage
        playlistSubtitleName = meta?.subtitleName
        subtitleVisibility = meta?.subtitleVisibility
    }

    fun setPlaylistAudioValues(meta: AbstractPlayerAdapter.QosMetadata?) {
        playbackAudioChannels = meta?.audioChannels
        playlistAudioCode = meta?.audioCodec
        playlistAudioLanguage = meta?.audioLanguage
        playlistAudioName = meta?.audioName
    }

    fun setPlaylistSubtitleValues(meta: AbstractPlayerAdapter.QosMetadata?) {
        playlistSubtitleLanguage = meta?.subtitleLanguage
        playlistSubtitleName = meta?.subtitleName
        subtitleVisibility = meta?.subtitleVisibility
    }

    /**
     * A language or name difference counts only when the new metadata shows subtitles visible. Any
     * change in visibility counts, including a null meta against a stored non-null value. For
     * example, stored visibility true, and new metadata that is visible with the same language but
     * a different name, gives true.
     */
    fun subtitlesChanged(meta: AbstractPlayerAdapter.QosMetadata?): Boolean {
        return (meta?.subtitleVisibility == true && playlistSubtitleLanguage != meta.subtitleLanguage) ||
            (meta?.subtitleVisibility == true && playlistSubtitleName != meta.subtitleName) ||
            subtitleVisibility != meta?.subtitleVisibility
    }

    /**
     * Only a switch from true to false counts; null on either side gives false.
     */
    fun subtitlesTurnedOff(meta: AbstractPlayerAdapter.QosMetadata?): Boolean {
        return subtitleVisibility == true && meta?.subtitleVisibility == false
    }
}
