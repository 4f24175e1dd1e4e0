/*
 * Forwards player playback, ad, buffer and seek events to an Adobe Media tracker, building the
 * media, ad-break and ad info maps those calls need. trackVideoSessionStart starts a one-second
 * poll that pushes the playhead to the tracker. For live streams the playhead is seconds since UTC
 * midnight; otherwise it comes from the delegate. trackSessionEnd stops the poll before ending the
 * session. setAdobeTrackerDelegate must be called before a session starts.
 */
package com.solrotix.watchespn.sdk

import com.adobe.marketing.mobile.Media
import com.adobe.marketing.mobile.MediaTracker
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class AdobeExperiencePlatformTracker(private val mediaTracker: MediaTracker = Media.createTracker()) :
    AdobeTracker {

    /**
     * Read on every playhead tick, so setAdobeTrackerDelegate must run before
     * trackVideoSessionStart, or the first tick fails on the uninitialized property.
     */
    private lateinit var trackerDelegate: AdobeTrackerDelegate
    /**
     * Holds the playhead poll so trackSessionEnd can stop it; clear, unlike dispose, leaves the
     * container usable for the next session.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private fun createAdBreakObject(
        adBreakName: String?,
        position: Long?,
        startTime: Double?
    ): HashMap<String, Any> {
        // Null arguments become an empty name, position 0 and start time 0.0, so the SDK always
        // receives a complete ad-break map.
        return Media.createAdBreakObject(
            adBreakName ?: "",
            position ?: 0,
            startTime ?: 0.0
        )
    }

    private fun createAdObject(decoupledAd: DecoupledAd): HashMap<String, Any> {
        return decoupledAd.run {
            // The ad's length is converted to Double for the SDK call; name, id and position pass
            // through unchanged.
            Media.createAdObject(name, id, position, length.toDouble())
        }
    }

    private fun createVideoMediaObject(
        name: String,
        mediaId: String,
        length: Double,
        streamType: String?,
        resumed: Boolean
    ): HashMap<String, Any> {
        return Media.createMediaObject(
            /* name */ name,
            /* id */ mediaId,
            /* length */ length,
            /* streamType */ streamType ?: "vod",
            /* mediaType */ Media.MediaType.Video
        ).apply {
            // Extends the SDK's media map with a media.resumed flag, so the session start records
            // whether playback was resumed.
            put(
                "media.resumed",
                resumed
            )
        }
    }

    private fun getPlayHeadSinceMidnight(): Double {
        // Epoch milliseconds are truncated to whole seconds and reduced modulo one day. For
        // example, 90061000 ms gives 90061 s, and 90061 rem 86400 is 3661.0, which is 01:01:01
        // UTC.
        return TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
            .rem(86400)
            .toDouble()
    }

    private fun trackDecoupledAdEvent(decoupledAd: DecoupledAd?, adEvent: Media.Event) {
        // With a null ad, both info and data are null; buffer and seek events are sent through
        // this helper this way.
        mediaTracker.trackEvent(
            /* eventType */ adEvent,
            /* info */ decoupledAd?.run { createAdObject(decoupledAd) },
            /* data */ decoupledAd?.adMetaData
        )
    }

    override fun getAssetIdVideoMetadataKey(): String {
        return "a.media.asset"
    }

    override fun getGenreVideoMetadataKey(): String {
        return "a.media.genre"
    }

    override fun getShowVideoMetadataKey(): String {
        return "a.media.show"
    }

    /**
     * Does nothing: the arguments are ignored, and all tracking goes through the MediaTracker
     * given to the constructor.
     */
    override fun initialize(
        configure: Configure,
        heartbeatServer: String,
        playerName: String,
        appVersion: String,
    ) {
    }

    override fun setAdobeTrackerDelegate(trackerDelegate: AdobeTrackerDelegate) {
        this.trackerDelegate = trackerDelegate
    }

    override fun trackComplete() {
        mediaTracker.trackComplete()
    }

    override fun trackEventAdBreakComplete(
        adBreakName: String?,
        position: Long?,
        startTime: Double?
    ) {
        // A null or blank name sends AdBreakComplete with no info map at all.
        // trackEventAdBreakStart instead always builds the map, replacing a null name with an
        // empty string.
        if (adBreakName.isNullOrBlank()) {
            mediaTracker.trackEvent(
                Media.Event.AdBreakComplete,
                null,
                null
            )
            return
        }

        mediaTracker.trackEvent(
            /* eventType */ Media.Event.AdBreakComplete,
            /* info */ createAdBreakObject(adBreakName, position, startTime),
            /* data */ null
        )
    }

    override fun trackEventAdBreakStart(adBreakName: String?, position: Long?, startTime: Double?) {
        mediaTracker.trackEvent(
            /* eventType */ Media.Event.AdBreakStart,
            /* info */ createAdBreakObject(adBreakName, position, startTime),
            /* data */ null
        )
    }

    override fun trackEventAdComplete(decoupledAd: DecoupledAd) {
        trackDecoupledAdEvent(decoupledAd, Media.Event.AdComplete)
    }

    override fun trackEventAdSkip(decoupledAd: DecoupledAd) {
        trackDecoupledAdEvent(decoupledAd, Media.Event.AdSkip)
    }

    override fun trackEventAdStart(decoupledAd: DecoupledAd) {
        trackDecoupledAdEvent(decoupledAd, Media.Event.AdStart)
    }

    override fun trackEventBufferComplete() {
        trackDecoupledAdEvent(null, Media.Event.BufferComplete)
    }

    override fun trackEventBufferStart() {
        trackDecoupledAdEvent(null, Media.Event.BufferStart)
    }

    override fun trackEventSeekComplete() {
        trackDecoupledAdEvent(null, Media.Event.SeekComplete)
    }

    override fun trackEventSeekStart() {
        trackDecoupledAdEvent(null, Media.Event.SeekStart)
    }

    override fun trackPause() {
        mediaTracker.trackPause()
    }

    override fun trackPlay() {
        mediaTracker.trackPlay()
    }

    override fun trackSessionEnd() {
        // Stops the playhead poll first, so no updateCurrentPlayhead call follows the session end.
        compositeDisposable.clear()
        mediaTracker.trackSessionEnd()
    }

    override fun trackVideoSessionStart(
        name: String,
        mediaId: String,
        length: Double,
        streamType: String?,
        resumed: Boolean,
        sessionMetaData: Map<String, String>
    ) {
        // Each call adds another poll, so two calls without trackSessionEnd between them leave two
        // polls running. Ticks are delivered on the Android main thread, where the delegate is
        // read.
        Observable.interval(1000,
                TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Consumer<Long> {
                override fun accept(long: Long?) {
                    // Live streams report seconds since UTC midnight as the playhead; other
                    // streams report the delegate's current playback time.
                    val playHead = if (trackerDelegate.isLiveStreaming()) {
                        getPlayHeadSinceMidnight()
                    } else trackerDelegate.getCurrentPlaybackTime()
                    mediaTracker.updateCurrentPlayhead(playHead)
                }
            })
            .apply { compositeDisposable.add(this) }
        // The poll is subscribed before the session starts, and its first tick arrives one second
        // after the subscription.
        mediaTracker.trackSessionStart(
            createVideoMediaObject(name, mediaId, length, streamType, resumed),
            sessionMetaData
        )
    }
}
