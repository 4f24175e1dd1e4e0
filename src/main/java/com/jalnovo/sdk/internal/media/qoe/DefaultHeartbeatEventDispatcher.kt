/*
 * Runs periodic QoE heartbeats for the current media item. startPeriodicDispatch starts an Rx
 * interval timer, and each tick calls postHeartbeat. postHeartbeat reads playback metrics and QoS
 * metadata from the player adapter, then builds and dispatches a periodic heartbeat event on the
 * IO scheduler. setMediaItem must supply an item before ticks post anything, and release stops the
 * timer and turns any later ticks into no-ops.
 */
package com.jalnovo.sdk.internal.media.qoe

import com.jalnovo.sdk.media.MediaItem
import com.jalnovo.sdk.media.QOSNetworkHelper
import com.jalnovo.sdk.media.adapters.AbstractPlayerAdapter
import com.jalnovo.sdk.media.adapters.exoplayer.ExoPlayerAdapter
import com.jalnovo.sdk.media.qoe.HeartbeatSampleType
import com.jalnovo.sdk.media.qoe.QOEEventFactory

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

internal class DefaultHeartbeatEventDispatcher @Inject constructor(
    val playerAdapter: AbstractPlayerAdapter,
    val qosNetworkHelper: QOSNetworkHelper
) : HeartbeatEventDispatcher {
    /**
     * Only release assigns this, and only to true, so after release isInitialized stays false for
     * the rest of this object's life.
     */
    private var _isReleased = false
    private val isInitialized: Boolean
        get() = mediaItem != null && !isReleased
    private val isReleased: Boolean
        get() = _isReleased

    /**
     * Tick period in seconds. With 30, the first heartbeat fires 30 seconds after start and then
     * every 30 seconds.
     */
    private var interval: Long = 30
    private var mediaItem: MediaItem? = null
    private var timer: Disposable? = null

    /**
     * Starts the heartbeat timer, based on [interval] seconds.
     */
    override fun startPeriodicDispatch() {
        // Don't do anything for offline...
        if (mediaItem?.playbackContext?.offline == true) {
            return
        }
        // Disposing the previous timer first means repeated start calls leave one running timer
        // rather than stacked ones.
        if (timer?.isDisposed == false) timer?.dispose()
        timer = Observable.interval(interval, TimeUnit.SECONDS)
            .flatMapCompletable { postHeartbeat() }
            .subscribe()
    }

    override fun stopPeriodicDispatch() {
        timer?.dispose()
    }

    override fun release() {
        _isReleased = true
        stopPeriodicDispatch()
    }

    private fun postHeartbeat(): Completable {
        // Completes the tick without posting when no media item is set or the dispatcher has been
        // released.
        if (!isInitialized) return Completable.complete()
        // Don't post heartbeats for offline...
        if (mediaItem?.playbackContext?.offline == true) return Completable.complete()
        // Use the player's application looper when it supplies one, else trampoline.
        val applicationLooper = playerAdapter.playerApplicationLooper
        // Metrics are read on the player's looper when the adapter supplies one. Otherwise
        // trampoline runs the read on the thread that emitted the timer tick.
        val applicationScheduler = applicationLooper?.let { AndroidSchedulers.from(applicationLooper) } ?: Schedulers.trampoline()
        return Single.fromCallable {
            Pair(
                playerAdapter.getPlaybackMetrics(),
                playerAdapter.qosMetaData
            )
        }.subscribeOn(applicationScheduler)
            .observeOn(Schedulers.io())
            .flatMapCompletable { (metrics, metaData) ->
                Completable.fromCallable {
                    // Nothing is posted when the playback context has no session id. Any throwable
                    // raised while building or dispatching the event is caught, so a failed
                    // heartbeat completes normally and the timer keeps running.
                    mediaItem?.playbackContext?.playbackSessionId?.let { playbackSessionId ->
                        try {
                            val heartbeat = QOEEventFactory.createHeartbeatEventBuilder(
                                playbackSessionId,
                                mediaItem,
                                metrics,
                                metaData,
                                qosNetworkHelper.currentNetworkType(),
                                HeartbeatSampleType.periodic
                            )
                            (playerAdapter as ExoPlayerAdapter).qOSListener
                                .qoeHeartbeatEventDispatcher
                                .dispatch(heartbeat, mediaItem)
                        } catch (ignored: Throwable) {
                        } // Heartbeat failures are ignored
                    }
                }
            }
    }

    fun getMediaItem(): MediaItem? = mediaItem

    override fun setMediaItem(mediaItem: MediaItem?) {
        this.mediaItem = mediaItem
    }
}
