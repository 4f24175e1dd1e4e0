package com.fentatia.player.ads

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.CompositeMediaSource
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.source.MaskingMediaPeriod
import com.google.android.exoplayer2.source.MediaPeriod
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.ads.AdsMediaSource.AdLoadException
import com.google.android.exoplayer2.source.ads.SinglePeriodAdTimeline
import com.google.android.exoplayer2.ui.AdViewProvider
import com.google.android.exoplayer2.upstream.Allocator
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import com.google.android.exoplayer2.util.Util
import java.io.IOException

/**
 * The app's own copy of ExoPlayer's AdsMediaSource (final there): the content source with ad
 * sources inserted as [BtmpAdsLoader] reports the ad playback state, open so that a subclass sees
 * each child timeline.
 */
open class ExoAdsMediaSource(
    private val contentMediaSource: MediaSource,
    private val adTagDataSpec: DataSpec,
    private val adsId: Any,
    private val adMediaSourceFactory: MediaSource.Factory,
    private val adsLoader: BtmpAdsLoader,
    private val adViewProvider: AdViewProvider
) : CompositeMediaSource<MediaSource.MediaPeriodId>() {

    private val mainHandler = Handler(Looper.getMainLooper())
    private val period = Timeline.Period()
    private var componentListener: ComponentListener? = null
    private var contentTimeline: Timeline? = null
    private var adPlaybackState: AdPlaybackState? = null
    private var adMediaSourceHolders: Array<Array<AdMediaSourceHolder?>> = emptyArray()

    init {
        adsLoader.setSupportedContentTypes(*adMediaSourceFactory.supportedTypes)
    }

    override fun getMediaItem(): MediaItem = contentMediaSource.mediaItem

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        super.prepareSourceInternal(mediaTransferListener)
        val listener = ComponentListener()
        componentListener = listener
        prepareChildSource(CHILD_SOURCE_MEDIA_PERIOD_ID, contentMediaSource)
        mainHandler.post { adsLoader.start(this, adTagDataSpec, adsId, adViewProvider, listener) }
    }

    override fun createPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
        val state = checkNotNull(adPlaybackState)
        if (state.adGroupCount > 0 && id.isAd) {
            val group = id.adGroupIndex
            val index = id.adIndexInAdGroup
            if (adMediaSourceHolders[group].size <= index) {
                adMediaSourceHolders[group] = adMediaSourceHolders[group].copyOf(index + 1)
            }
            val holder = adMediaSourceHolders[group][index] ?: AdMediaSourceHolder(id).also {
                adMediaSourceHolders[group][index] = it
                maybeUpdateAdMediaSources()
            }
            return holder.createMediaPeriod(id, allocator, startPositionUs)
        }
        return MaskingMediaPeriod(id, allocator, startPositionUs).apply {
            setMediaSource(contentMediaSource)
            createPeriod(id)
        }
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        val maskingPeriod = mediaPeriod as MaskingMediaPeriod
        val id = maskingPeriod.id
        if (id.isAd) {
            val holder = checkNotNull(adMediaSourceHolders[id.adGroupIndex][id.adIndexInAdGroup])
            holder.releaseMediaPeriod(maskingPeriod)
            if (holder.isInactive()) {
                holder.release()
                adMediaSourceHolders[id.adGroupIndex][id.adIndexInAdGroup] = null
            }
        } else {
            maskingPeriod.releasePeriod()
        }
    }

    override fun releaseSourceInternal() {
        super.releaseSourceInternal()
        val listener = checkNotNull(componentListener)
        componentListener = null
        listener.stop()
        contentTimeline = null
        adPlaybackState = null
        adMediaSourceHolders = emptyArray()
        mainHandler.post { adsLoader.stop(this, listener) }
    }

    override fun onChildSourceInfoRefreshed(
        mediaPeriodId: MediaSource.MediaPeriodId,
        mediaSource: MediaSource,
        newTimeline: Timeline
    ) {
        if (mediaPeriodId.isAd) {
            checkNotNull(adMediaSourceHolders[mediaPeriodId.adGroupIndex][mediaPeriodId.adIndexInAdGroup])
                .handleSourceInfoRefresh(newTimeline)
        } else {
            require(newTimeline.periodCount == 1)
            contentTimeline = newTimeline
        }
        maybeUpdateSourceInfo()
    }

    override fun getMediaPeriodIdForChildMediaPeriodId(
        childSourceId: MediaSource.MediaPeriodId,
        mediaPeriodId: MediaSource.MediaPeriodId
    ): MediaSource.MediaPeriodId = if (childSourceId.isAd) childSourceId else mediaPeriodId

    private fun onAdPlaybackState(state: AdPlaybackState) {
        val previous = adPlaybackState
        if (previous == null) {
            adMediaSourceHolders = Array(state.adGroupCount) { arrayOfNulls(0) }
        } else {
            check(state.adGroupCount == previous.adGroupCount)
        }
        adPlaybackState = state
        maybeUpdateAdMediaSources()
        maybeUpdateSourceInfo()
    }

    private fun maybeUpdateAdMediaSources() {
        val state = adPlaybackState ?: return
        for (group in adMediaSourceHolders.indices) {
            for (index in adMediaSourceHolders[group].indices) {
                val holder = adMediaSourceHolders[group][index] ?: continue
                val adGroup = state.getAdGroup(group)
                if (!holder.hasMediaSource() && index < adGroup.uris.size) {
                    val uri = adGroup.uris[index] ?: continue
                    holder.initializeWithMediaSource(
                        adMediaSourceFactory.createMediaSource(MediaItem.Builder().setUri(uri).build()), uri
                    )
                }
            }
        }
    }

    private fun maybeUpdateSourceInfo() {
        val content = contentTimeline ?: return
        val state = adPlaybackState ?: return
        if (state.adGroupCount == 0) {
            refreshSourceInfo(content)
        } else {
            val withDurations = state.withAdDurationsUs(
                Array(adMediaSourceHolders.size) { group ->
                    LongArray(adMediaSourceHolders[group].size) { index ->
                        adMediaSourceHolders[group][index]?.durationUs() ?: C.TIME_UNSET
                    }
                }
            )
            adPlaybackState = withDurations
            refreshSourceInfo(SinglePeriodAdTimeline(content, withDurations))
        }
    }

    /** Receives the ad playback state from the loader on the main thread and applies it on the player's. */
    private inner class ComponentListener : AdsLoader.EventListener {
        private val playerHandler = Util.createHandlerForCurrentLooper()
        @Volatile
        private var stopped = false

        fun stop() {
            stopped = true
            playerHandler.removeCallbacksAndMessages(null)
        }

        override fun onAdPlaybackState(adPlaybackState: AdPlaybackState) {
            if (stopped) return
            playerHandler.post { if (!stopped) this@ExoAdsMediaSource.onAdPlaybackState(adPlaybackState) }
        }

        override fun onAdLoadError(error: AdLoadException, dataSpec: DataSpec) {
            if (stopped) return
            createEventDispatcher(null).loadError(
                LoadEventInfo(LoadEventInfo.getNewId(), dataSpec, SystemClock.elapsedRealtime()),
                C.DATA_TYPE_AD, error, true
            )
        }
    }

    private inner class AdPrepareListener(private val adUri: Uri) : MaskingMediaPeriod.PrepareListener {
        override fun onPrepareComplete(mediaPeriodId: MediaSource.MediaPeriodId) {
            mainHandler.post {
                adsLoader.handlePrepareComplete(this@ExoAdsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup)
            }
        }

        override fun onPrepareError(mediaPeriodId: MediaSource.MediaPeriodId, exception: IOException) {
            createEventDispatcher(mediaPeriodId).loadError(
                LoadEventInfo(LoadEventInfo.getNewId(), DataSpec(adUri), SystemClock.elapsedRealtime()),
                C.DATA_TYPE_AD, AdLoadException.createForAd(exception), true
            )
            mainHandler.post {
                adsLoader.handlePrepareError(this@ExoAdsMediaSource, mediaPeriodId.adGroupIndex, mediaPeriodId.adIndexInAdGroup, exception)
            }
        }
    }

    /** One ad's source and the periods created from it. */
    private inner class AdMediaSourceHolder(private val id: MediaSource.MediaPeriodId) {
        private val activeMediaPeriods = mutableListOf<MaskingMediaPeriod>()
        private var adUri: Uri? = null
        private var adMediaSource: MediaSource? = null
        private var timeline: Timeline? = null

        fun initializeWithMediaSource(adMediaSource: MediaSource, adUri: Uri) {
            this.adMediaSource = adMediaSource
            this.adUri = adUri
            activeMediaPeriods.forEach {
                it.setMediaSource(adMediaSource)
                it.setPrepareListener(AdPrepareListener(adUri))
            }
            prepareChildSource(id, adMediaSource)
        }

        fun createMediaPeriod(id: MediaSource.MediaPeriodId, allocator: Allocator, startPositionUs: Long): MediaPeriod {
            val maskingPeriod = MaskingMediaPeriod(id, allocator, startPositionUs)
            activeMediaPeriods.add(maskingPeriod)
            adMediaSource?.let {
                maskingPeriod.setMediaSource(it)
                maskingPeriod.setPrepareListener(AdPrepareListener(checkNotNull(adUri)))
            }
            timeline?.let {
                maskingPeriod.createPeriod(MediaSource.MediaPeriodId(it.getUidOfPeriod(0), id.windowSequenceNumber))
            }
            return maskingPeriod
        }

        fun handleSourceInfoRefresh(timeline: Timeline) {
            require(timeline.periodCount == 1)
            if (this.timeline == null) {
                val periodUid = timeline.getUidOfPeriod(0)
                activeMediaPeriods.forEach {
                    it.createPeriod(MediaSource.MediaPeriodId(periodUid, it.id.windowSequenceNumber))
                }
            }
            this.timeline = timeline
        }

        fun durationUs(): Long = timeline?.getPeriod(0, period)?.durationUs ?: C.TIME_UNSET

        fun releaseMediaPeriod(maskingPeriod: MaskingMediaPeriod) {
            activeMediaPeriods.remove(maskingPeriod)
            maskingPeriod.releasePeriod()
        }

        fun release() {
            if (hasMediaSource()) releaseChildSource(id)
        }

        fun hasMediaSource() = adMediaSource != null

        fun isInactive() = activeMediaPeriods.isEmpty()
    }

    companion object {
        private val CHILD_SOURCE_MEDIA_PERIOD_ID = MediaSource.MediaPeriodId(Any())
    }
}
