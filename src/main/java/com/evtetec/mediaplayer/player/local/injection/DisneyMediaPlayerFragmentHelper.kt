/*
 * Wires a PlayerControl into the fragment's player container, its controls and its title bar, and
 * builds ad players from the player provider. tryConnectPlayer is the entry point: it skips null
 * controls, only restarts the lifecycle when the controls already have a player view, and
 * otherwise runs connectPlayer. connectPlayer binds the views first, then attaches and binds the
 * player, applies the caption setting fixed at construction, and starts the lifecycle last.
 * createAdPlayer is separate from this path and reuses the helper's activity, courier and event
 * builders.
 */
package com.evtetec.mediaplayer.player.local.injection

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.evtetec.courier.BaseCourier
import com.evtetec.gam.ClientSideAdService
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.data.PlayerConfiguration
import com.evtetec.mediaplayer.player.PlayerViewComposite
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.DisneyMediaPlayerProvider
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.PlayerFragment
import com.evtetec.mediaplayer.player.local.controls.DisneyMediaControlsComposite
import com.evtetec.mediaplayer.player.shared.titlebar.MediaTitleBarComposite
import com.evtetec.mediaplayer.telx.VideoPlayerSummaryEventBuilder
import com.evtetec.mediaplayer.telx.VideoSummaryEventBuilder

class DisneyMediaPlayerFragmentHelper(
    val activity: AppCompatActivity,
    val disneyMediaPlayerFragment: PlayerFragment,
    private val disneyMediaPlayerProvider: DisneyMediaPlayerProvider,
    captioningManagerEnabled: Boolean,
    val courier: BaseCourier,
    val videoSummaryEventBuilder: VideoSummaryEventBuilder,
    val videoPlayerSummaryEventBuilder: VideoPlayerSummaryEventBuilder
) {

    /**
     * Fixed at construction, so every connectPlayer call applies this same value to the player.
     */
    val captioningEnabled: Boolean = captioningManagerEnabled

    // Returns true only when the player had to be connected to the controls now
    fun tryConnectPlayer(
        mediaPlayer: PlayerControl,
        controls: DisneyMediaControlsComposite?,
        titleBar: MediaTitleBarComposite
    ): Boolean {
        if (controls == null) {
            return false
        }
        // A non-null playerView is taken to mean the player is already connected, so only
        // lifecycleStart runs and false is returned.
        return if (controls.playerView != null) {
            mediaPlayer.lifecycleStart()
            false
        } else {
            connectPlayer(mediaPlayer, controls, titleBar)
            true
        }
    }

    fun connectPlayer(
        mediaPlayer: PlayerControl,
        controls: DisneyMediaControlsComposite,
        titleBar: MediaTitleBarComposite
    ) {
        initializeViews(controls, titleBar)
        // Runs after initializeViews, so the controls are bound to the container before their
        // playerView is handed to attach; activity fills both of the first two arguments.
        mediaPlayer.attach(activity, activity, controls.playerView)
        controls.bindPlayer(mediaPlayer)
        titleBar.bindPlayer(mediaPlayer)
        mediaPlayer.setClosedCaptionsEnabled(captioningEnabled)
        mediaPlayer.lifecycleStart()
    }

    fun initializeViews(controls: DisneyMediaControlsComposite, titleBar: PlayerViewComposite) {
        // If the fragment has no view or no player container, nothing is bound here, but
        // connectPlayer still goes on to attach and start the player.
        val viewGroup = disneyMediaPlayerFragment.view?.findViewById<View>(MediaPlayerIds.playerContainer)
            ?: return

        val surfaceView = viewGroup.findViewById<View>(MediaPlayerIds.surfaceView)
        // The container is passed both as the root view and, cast, as the ViewGroup argument; a
        // container that is not a ViewGroup throws ClassCastException.
        controls.bindView(viewGroup, surfaceView, viewGroup as ViewGroup)
        controls.showDefaults()

        titleBar.attachAll(viewGroup)
        titleBar.showDefaults()

        // Requests a new layout pass once controls and title bar show their defaults; it is
        // skipped when there is no playerView or videoView.
        controls.playerView?.videoView?.requestLayout()
    }

    fun createAdPlayer(
        config: PlayerConfiguration,
        clientSideAdService: ClientSideAdService
    ): DisneyMediaAdPlayer {
        // Obtains a base player from the provider with this helper's context, courier and event
        // builders, then wraps it with the given ad service and the same courier.
        with(
            disneyMediaPlayerProvider.obtainPlayer(
                context = activity,
                playerConfiguration = config,
                courier = courier,
                videoSummaryEventBuilder = videoSummaryEventBuilder,
                videoPlayerSummaryEventBuilder = videoPlayerSummaryEventBuilder
            )
        ) {
            return DisneyMediaAdPlayer(
                basePlayer = this,
                clientSideAdService = clientSideAdService,
                courier = courier
            )
        }
    }
}
