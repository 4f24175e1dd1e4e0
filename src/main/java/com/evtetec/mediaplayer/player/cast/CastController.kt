/*
 * Drives a remote Cast media client for one fragment view: it shows or hides that view, builds
 * Chromecast controls on demand, and loads media only when the content is new or the remote player
 * state is 1. A status callback is registered at construction, and showControls registers it again
 * if release removed it. Each status update logs the buffering, paused or playing state and calls
 * release when the remote player state is 1. release disposes the controls, unregisters the
 * callback and hides the view, so showControls must run again to restore them.
 */
package com.evtetec.mediaplayer.player.cast

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.log.LogRouter
import com.evtetec.mediaplayer.cast.toLoadRequest
import com.evtetec.mediaplayer.cast.toMediaInfoFromPlayable
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.data.PlayerEvent
import com.evtetec.mediaplayer.player.cast.controls.ChromecastControls
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaLoadOptions
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.cast.framework.media.uicontroller.UIMediaController
import io.reactivex.subjects.BehaviorSubject
import org.json.JSONException

class CastController(val activity: AppCompatActivity,
                     private val remoteMediaClient: RemoteMediaClient,
                     val vodCastFragmentView: View,
                     val playerControlResources: PlayerControlResources,
                     val mediaData: MediaData,
                     val drawableHelper: DrawableHelper) {

    /**
     * Null until showControls builds the controls and null again after release; the null check in
     * showControls keeps one instance at a time.
     */
    private var castControls: ChromecastControls? = null
    /**
     * Holds the registered callback, so that registerCallback does nothing when one is already
     * registered and release unregisters exactly that object.
     */
    private var callback: RemoteMediaClient.Callback? = null
    /**
     * Receives PlayerEvent.Idle on each preload status update; as a BehaviorSubject, it replays
     * the latest event to new subscribers.
     */
    private val stateSubject: BehaviorSubject<PlayerEvent> = BehaviorSubject.create()

    init {
        registerCallback()
    }

    fun getMediaInfo(): MediaInfo? {
        return remoteMediaClient.mediaInfo
    }

    /**
     * The controls are disposed, the reference is cleared and the status callback is unregistered.
     */
    fun release() {
        castControls?.dispose()
        castControls = null
        // Clearing the stored callback lets a later showControls register a new one.
        callback?.let { remoteMediaClient.unregisterCallback(it) }
        callback = null
        hideView()
    }

    fun hideView() {
        vodCastFragmentView.setGone()
    }

    fun showView() {
        vodCastFragmentView.setVisible()
    }

    /**
     * Controls are built and attached when none exist; later calls keep the existing
     * instance.
     */
    fun showControls() {
        if (castControls == null) {
            // Registers the status callback again in case release removed it; this does nothing
            // while the callback is still registered.
            registerCallback()
            castControls = ChromecastControls(activity, mediaData, remoteMediaClient, UIMediaController(activity), playerControlResources, drawableHelper).apply {
                attachAll(vodCastFragmentView)
                showDefaults()
            }
        }
    }

    fun loadMedia(mediaInfo: MediaInfo, mediaLoadOptions: MediaLoadOptions) {
        // Skips the load when the receiver already has the same content id, unless the remote
        // player state is 1.
        if (shouldLoad(mediaInfo)) {
            remoteMediaClient.load(mediaInfo, mediaLoadOptions)
        }
    }

    /**
     * Passes JSONException on to the caller if converting the media data or the playback data
     * throws it.
     */
    @Throws(JSONException::class)
    fun loadMediaData(mediaData: MediaData, mediaPlaybackData: MediaPlaybackData) {
        loadMedia(mediaData.toMediaInfoFromPlayable(), mediaPlaybackData.toLoadRequest())
    }

    private fun isConnected(): Boolean {
        return 1 == remoteMediaClient.playerState
    }

    private fun registerCallback() {
        if (callback != null) return
        callback = object : RemoteMediaClient.Callback() {
            override fun onStatusUpdated() {
                val playerState = remoteMediaClient.mediaStatus?.playerState
                when (playerState) {
                    MediaStatus.PLAYER_STATE_BUFFERING -> {
                        LogRouter.fourthChannel.log("Cast state : --> $playerState")
                    }
                    MediaStatus.PLAYER_STATE_PAUSED -> {
                        LogRouter.fourthChannel.log("Cast state :  --> $playerState")
                    }
                    MediaStatus.PLAYER_STATE_PLAYING -> {
                        LogRouter.fourthChannel.log("Cast state : --> $playerState")
                    }
                }

                // release unregisters this same callback, so once it runs, no further status
                // updates reach this object.
                if (1 == remoteMediaClient.playerState) {
                    release()
                }
            }

            override fun onPreloadStatusUpdated() {
                stateSubject.onNext(PlayerEvent.Idle)
            }
        }.also { remoteMediaClient.registerCallback(it) }
    }

    fun isSameContent(providedMediaUrl: String): Boolean {
        return providedMediaUrl == getMediaInfo()?.contentId
    }

    fun shouldLoad(mediaInfo: MediaInfo): Boolean {
        val providedMediaInfoContentUrl = mediaInfo.contentId
        // Example: if the receiver holds contentId "a" with state 2, loading "a" gives false and
        // loading "b" gives true; with state 1, both give true, and with no media info, any id
        // loads.
        return !isSameContent(providedMediaInfoContentUrl) || isConnected()
    }
}
