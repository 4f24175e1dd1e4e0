/*
 * Drives the cast controls from each rendered ChromecastViewState and sends no intents of its own.
 * Nothing is drawn unless a remote media client exists and the content is UnauthenticatedPlayback.
 * The first such render builds the cast controller, shows it, attaches the title bar and fills the
 * title bar. After that, a true loadMedia flag loads playback into the controller and
 * controlsState shows or hides the controls.
 */
package com.evtetec.mediaplayer.player.cast.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.ShareLauncher
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.cast.ChromecastService
import com.evtetec.mediaplayer.data.PlayerControlResources
import com.evtetec.mediaplayer.databinding.VodChromecastFragmentBinding
import com.evtetec.mediaplayer.player.cast.CastController
import com.evtetec.mediaplayer.player.cast.CastControllerFactory
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastControlsState
import com.evtetec.mediaplayer.player.cast.viewmodel.ChromecastViewState
import com.evtetec.mediaplayer.player.shared.titlebar.ActivityTitleBarComposite
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.player.data.MediaData
import com.evtetec.player.data.MediaPlaybackData
import com.evtetec.player.data.UnauthenticatedPlayback
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import io.reactivex.Observable

class ChromecastView(
    private val playerControlResources: PlayerControlResources,
    private val chromecastFragmentHelper: CastControllerFactory,
    chromecastService: ChromecastService,
    courier: BaseCourier,
    private val drawableHelper: DrawableHelper,
    activityHelper: ActivityHelper,
    shareHelper: ShareLauncher,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (Throwable) -> Unit
) : BindingMviView<VodChromecastFragmentBinding, ChromecastIntent, ChromecastViewState>(
    savedStateRegistry,
    getSavedStateKey(),
    exceptionHandler
) {
    /**
     * Each render's binding comes from the generated inflate method of
     * VodChromecastFragmentBinding.
     */
    override val viewBindingFactory: (LayoutInflater, ViewGroup?, Boolean) -> VodChromecastFragmentBinding =
        VodChromecastFragmentBinding::inflate

    /**
     * Stays null until startSession builds a controller, so hideControls, showControls,
     * startCasting and updatePlayback do nothing before then.
     */
    private var session: CastController? = null
    /**
     * Read once when the view is built; if it is null here, every render returns early and no
     * controller is ever made.
     */
    private val remoteMediaClient: RemoteMediaClient? = chromecastService.getRemoteMediaClient()
    private val titleBar =
        ActivityTitleBarComposite(activityHelper, shareHelper, courier)

    /**
     * An empty list, so intents for this screen must come from somewhere other than this view.
     */
    override fun createIntentSources(): List<Observable<out ChromecastIntent>> = emptyList()

    fun hideControls() {
        session?.hideView()
    }

    fun showControls() {
        session?.showView()
    }

    /**
     * Starts the cast controller and attaches the title bar.  Called at the end of [startSession].
     */
    fun startCasting() {
        // The controller is shown before the title bar is attached to the factory.
        session?.showControls()
        chromecastFragmentHelper.attachTitleBar(titleBar)
    }

    /**
     * Start the casting controller view.  Playback is loaded afterwards using [updatePlayback].
     */
    fun startSession(mediaData: MediaData) {
        // With no remote client the block is skipped, session stays null, and the title bar is
        // never attached.
        remoteMediaClient?.let {

            // region CreateCastController
            session = chromecastFragmentHelper.createCastController(
                remoteMediaClient, playerControlResources, mediaData, drawableHelper
            )
            // endregion

            startCasting()
        }
    }

    /**
     * Update the playing view with new media content's playback information
     */
    fun updatePlayback(
        mediaData: MediaData,
        mediaPlaybackData: MediaPlaybackData
    ) {

        // region LoadMedia
        // update cast controls view
        session?.loadMediaData(
            mediaData, mediaPlaybackData
        )
        // endregion
    }

    override fun onRender(
        viewState: ChromecastViewState,
        savedState: Bundle?
    ) {
        // Guards every render, so view states are dropped while casting is unavailable.
        if (remoteMediaClient == null) {
            return
        }

        val playableContent = viewState.playableMediaContent
        // Any other kind of playable content leaves the view untouched.
        if(playableContent is UnauthenticatedPlayback) {
            val mediaData = playableContent.mediaData


            // Creation and the title bar update run only on the first render that gets here; later
            // renders with different mediaData neither rebuild the controller nor refresh the
            // title bar.
            if (session == null) {
                startSession(mediaData)
                updateTitleBar(mediaData)
            }

            // The reducer sets this flag only for CastMedia and clears it on ShowControls; for
            // Initialize the states run (HIDE, false), (HIDE, true), (SHOW, false), so media loads
            // on the middle state if each is rendered.
            if (viewState.loadMedia) {
                updatePlayback(
                    mediaData,
                    playableContent.playbackData
                )
            }

            // Runs on every render, so the controls follow controlsState each time.
            when (viewState.controlsState) {
                ChromecastControlsState.SHOW_CONTROLS -> showControls()
                ChromecastControlsState.HIDE_CONTROLS -> hideControls()
            }
        }
    }

    fun updateTitleBar(mediaData: MediaData) {
        // The previous title bar controls are disposed before the bar is filled with the new
        // media.
        titleBar.disposeControls()
        titleBar.update(mediaData)
    }
}
