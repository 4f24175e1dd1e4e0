/*
 * Loads cast media on the receiver, skipping the load when the same content id is already there
 * and has not finished. It also shows and hides the cast control view and builds the
 * video-on-demand controls on demand. A single RemoteMediaClient callback is shared by the
 * construction and inflation paths, and the callback field guards it against double registration.
 * When the receiver reports the FINISHED idle reason, that callback runs disposeAndHideControls.
 * That call releases the controls and unregisters the callback itself, so a later inflateControls
 * can register a fresh one.
 */
package com.evtetec.mediaplayer.player.cast

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.log.DevLog
import com.evtetec.mediaplayer.cast.mediaLoadOptions
import com.evtetec.mediaplayer.cast.toMediaInfo
import com.evtetec.mediaplayer.data.ChromecastPlaybackEvent
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.player.cast.controls.ChromecastVideoOnDemandControls
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import io.reactivex.subjects.BehaviorSubject

/**
 * Drives one cast session. It loads media on the receiver and tears the controls down when remote
 * playback finishes. The status callback is registered from init and from inflateControls, and
 * unregistered when the controls are torn down.
 */
class ChromecastEngine(
        private val activity: AppCompatActivity,
        private val remoteMediaClient: RemoteMediaClient,
        private val vodCastFragmentView: View,
        private val playerControlResources: PlayerControlResources,
        private val mediaData: MediaData,
        private val drawableHelper: DrawableHelper
) {

    /**
     * Preload completions are pushed here. As a BehaviorSubject it replays the latest event to
     * each new subscriber.
     */
    private val chromeCastEngineSubject: BehaviorSubject<ChromecastPlaybackEvent> = BehaviorSubject.create<ChromecastPlaybackEvent>()
    /**
     * Null until inflateControls runs, and null again after disposeAndHideControls. The null check
     * in inflateControls relies on this.
     */
    private var castVideoOnDemandControls: ChromecastVideoOnDemandControls? = null
    /**
     * Non-null only while a callback is registered on remoteMediaClient.
     */
    private var callback: RemoteMediaClient.Callback? = null

    init {
        // The callback is registered at construction, so it can fire before inflateControls. In
        // that case disposeAndHideControls skips dispose through the ?. call, unregisters the
        // callback and hides the view; inflateControls registers it again.
        registerRemoteMediaClient()
    }

    // region Public Functions

    fun inflateControls() {
        // The null check makes repeated calls do nothing until the controls are disposed.
        if (castVideoOnDemandControls == null) {
            registerRemoteMediaClient()
            // Each inflation creates a new UIMediaController, which the controls' dispose
            // releases.
            castVideoOnDemandControls = ChromecastVideoOnDemandControls(activity, mediaData, remoteMediaClient, UIMediaController(activity), playerControlResources, drawableHelper)
            castVideoOnDemandControls?.let {
                it.attachAll(vodCastFragmentView)
                it.showDefaults()
            }
        }
    }

    /**
     * The callback is dropped after unregistering so that registerRemoteMediaClient's guard lets a
     * later inflateControls register again.
     */
    fun disposeAndHideControls() {
        castVideoOnDemandControls?.dispose()
        castVideoOnDemandControls = null
        callback?.let { remoteMediaClient.unregisterCallback(it) }
        callback = null
        hideControls()
    }

    fun showControls() {
        vodCastFragmentView.show()
    }

    fun hideControls() {
        vodCastFragmentView.gone()
    }

    private fun loadCastMedia(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
        if (shouldLoadMedia(mediaInfo)) {
            remoteMediaClient.load(mediaInfo, mediaLoadOptions)

        }
    }

    // endregion
    fun loadMedia(mediaData: MediaData, mediaPlaybackData: MediaPlaybackData) {
        // The MediaInfo content id from this conversion is the key that shouldLoadMedia compares
        // against the receiver.
        val mediaInfo = mediaData.toMediaInfo()
        val mediaLoadOptions = mediaPlaybackData.mediaLoadOptions()
        loadCastMedia(mediaInfo, mediaLoadOptions)
    }

    private fun currentCastMediaInfo(): MediaInfo? {
        return remoteMediaClient.mediaInfo

    }

    /**
     * Loads when the ids differ or when playback ended. Example: receiver holds id A with idle
     * reason FINISHED, and A is requested, so it reloads. If A is still playing, nothing is
     * loaded.
     */
    private fun shouldLoadMedia(mediaInfo: MediaInfo): Boolean {
        val contentId = mediaInfo.contentId
        return (!sameMediaCasted(contentId) || noMediaIsCasted())
    }

    /**
     * With no media on the receiver, currentUrl is null and the comparison is false, so the media
     * gets loaded.
     */
    private fun sameMediaCasted(providedMediaUrl: String): Boolean {
        val currentUrl = currentCastMediaInfo()?.contentId
        return providedMediaUrl == currentUrl

    }

    private fun noMediaIsCasted(): Boolean {
        // True only when the receiver's idle reason is FINISHED.
        return MediaStatus.IDLE_REASON_FINISHED == remoteMediaClient.idleReason
    }

    private fun registerRemoteMediaClient() {
        // Without this guard, calls from both init and inflateControls would register two
        // callbacks and handle each status update twice.
        if (callback != null) return
        callback = object : RemoteMediaClient.Callback() {

            override fun onStatusUpdated() {

                val playerState = remoteMediaClient.mediaStatus?.playerState
                // Player states are only logged here. Other states, or a null status, fall through
                // silently.
                when (playerState) {
                    MediaStatus.PLAYER_STATE_BUFFERING -> {
                        DevLog.debug("Cast state : --> $playerState")
                    }

                    MediaStatus.PLAYER_STATE_PAUSED -> {
                        DevLog.debug("Cast state :  --> $playerState")

                    }
                    MediaStatus.PLAYER_STATE_PLAYING -> {
                        DevLog.debug("Cast state : --> $playerState")
                    }
                }

                when (remoteMediaClient.idleReason) {
                    MediaStatus.IDLE_REASON_FINISHED -> {
                        // This unregisters this same callback, so no further status updates arrive
                        // until the callback is registered again.
                        disposeAndHideControls()
                    }
                }
            }

            override fun onPreloadStatusUpdated() {
                chromeCastEngineSubject.onNext(ChromecastPlaybackEvent.ChromecastPreLoadComplete)
            }
        }.also { remoteMediaClient.registerCallback(it) }
    }

}
