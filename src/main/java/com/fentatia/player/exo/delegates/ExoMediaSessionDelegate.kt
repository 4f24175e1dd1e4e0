/*
 * Keeps a MediaSessionCompat tied to the hosting lifecycle for activity-hosted players that ask
 * for one. The outer delegate turns player events into two LiveData values: the title, and whether
 * the session should be active. observe registers a lifecycle observer that reads both values.
 * That observer builds a fresh session and ExoMediaSessionConnection in each onStart and releases
 * them in onStop, and it passes itself to the connection as a Provider<String> so the title is
 * read on demand.
 */
package com.fentatia.player.exo.delegates

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.fentatia.player.PlayerEvents
import com.fentatia.player.PlayerView
import com.fentatia.player.config.PlayerViewParameters
import com.fentatia.player.delegates.ControllerDelegate
import com.fentatia.player.exo.ExoVideoPlayer
import com.fentatia.player.exo.media.ExoMediaSessionConnection
import com.fentatia.player.util.activity
import com.google.android.exoplayer2.Player
import javax.inject.Provider

/**
 * Common functionality that uses a MediaSession with ExoPlayer.
 *
 * The MediaSession is only created once the hosting lifecycle is started and is released when it stops.
 */
internal class ExoMediaSessionDelegate constructor(
        private val internalPlayer: ExoVideoPlayer,
        private val player: Player,
        private val events: PlayerEvents) : ControllerDelegate {
    /**
     * Holds a session only between onStart and onStop; both fields are null outside that window,
     * which is why every use goes through a safe call.
     */
    class ExoMediaSessionLifecycleObserver constructor(
            private val activity: Activity,
            private val internalPlayer: ExoVideoPlayer,
            private val player: Player,
            private val events: PlayerEvents,
            private val mediaTitleLiveData: MutableLiveData<String>,
            private val activeLiveData: MutableLiveData<Boolean>) : DefaultLifecycleObserver, Provider<String> {
        var mediaSession: MediaSessionCompat? = null
        var mediaSessionConnection: ExoMediaSessionConnection? = null

        override fun onCreate(owner: LifecycleOwner) {
            // Registered once at create, this applies active changes to whichever session exists
            // at the time; while stopped the session is null and the value just waits in the
            // LiveData.
            activeLiveData.observe(owner) { active ->
                mediaSession?.isActive = active
            }
        }

        private fun createMediaSession() = MediaSessionCompat(activity, ExoMediaSessionLifecycleObserver::class.java.simpleName)

        private fun createMediaSessionConnection(mediaSession: MediaSessionCompat) =
                ExoMediaSessionConnection(mediaSession,
                                          internalPlayer,
                                          player,
                                          events,
                                          this)

        internal fun initializeMediaSession() {
            val session = createMediaSession().apply {
                // activeLiveData starts with no value, so a session created before any
                // interstitial event starts active.
                isActive = activeLiveData.value ?: true
                MediaControllerCompat.setMediaController(activity, controller)
            }

            mediaSessionConnection = createMediaSessionConnection(session)
            mediaSession = session
        }

        override fun onStart(owner: LifecycleOwner) {
            initializeMediaSession()

            mediaSessionConnection?.lifecycleStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            // Both fields are cleared after stopping, so the next onStart builds new instances
            // rather than touching a released session.
            mediaSession?.release()
            mediaSessionConnection?.lifecycleStop()
            mediaSession = null
            mediaSessionConnection = null
        }

        /**
         * Supplies the title to the connection and never returns null, falling back to an empty
         * string if no title is held.
         */
        override fun get(): String {
            return mediaTitleLiveData.value ?: ""
        }
    }

    /**
     * The title for this media content
     */
    val mediaTitleLiveData = MutableLiveData<String>("")

    //Whether the media session should be active; false while an interstitial is visible
    val activeLiveData = MutableLiveData<Boolean>()


    fun onInterstitialVisible(isVisible: Boolean) {
        // Inverted: a visible interstitial makes the session inactive, and a hidden one makes it
        // active again.
        activeLiveData.setValue(!isVisible)
    }

    override fun observe(owner: LifecycleOwner, playerView: PlayerView, parameters: PlayerViewParameters) {
        // Nothing is registered when this option is off or when the view's context yields no
        // activity.
        if (parameters.includeMediaSession) {
            //if we're not being hosted by an Activity then there is no reason to hook into a MediaSession. Return.
            val activity = playerView.rootViewGroup?.context.activity() ?: return

            owner.lifecycle.addObserver(ExoMediaSessionLifecycleObserver(
                    activity = activity,
                    internalPlayer = internalPlayer,
                    player = player,
                    events = events,
                    mediaTitleLiveData = mediaTitleLiveData,
                    activeLiveData = activeLiveData))
        }
    }

    init {
        initialize()
    }

    @SuppressLint("CheckResult")
    private fun initialize() {
        // These subscriptions start at construction, so title and interstitial changes posted
        // before observe are held in the LiveData and picked up when a session is created later.
        events.onDetached().subscribe {
            onLifecycleStop()
        }

        events.onTitleChanged().subscribe {
            mediaTitleLiveData.setValue(it)
        }

        events.onInterstitialVisible().subscribe {
            onInterstitialVisible(it)
        }
    }
}
