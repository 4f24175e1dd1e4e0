/*
 * Collects optional view controls for one player screen, attaches them to a container view and
 * binds them to a player. Construction keeps the non-null controls in a fixed list exposed as
 * children. bindView attaches them and builds a ControlsPlayerView that maps PlayerView getters
 * onto the controls' own views and falls back to PlayerViewHelper for all the others. bindPlayer
 * and dispose walk the same list and act only on controls that implement the binding interfaces,
 * while subclasses supply controlType.
 */
package com.evtetec.mediaplayer.player.local.controls

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.fentatia.player.PlayerView
import com.fentatia.player.PlayerViewHelper
import com.evtetec.courier.BaseCourier
import com.evtetec.mediaplayer.player.PlayerViewComponent
import com.evtetec.mediaplayer.player.PlayerViewComposite
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.ad.BottomAdControlGroup
import com.evtetec.mediaplayer.player.local.controls.live.BottomLiveControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.BottomControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ClosedCaptionControl
import com.evtetec.mediaplayer.player.local.controls.shared.DoubleTapJumpControl
import com.evtetec.mediaplayer.player.local.controls.shared.FullscreenControl
import com.evtetec.mediaplayer.player.local.controls.shared.JumpControl
import com.evtetec.mediaplayer.player.local.controls.shared.PlayPauseControl
import com.evtetec.mediaplayer.player.local.controls.shared.SeekBarControl
import com.evtetec.mediaplayer.player.local.controls.shared.SpinnerControl
import com.evtetec.mediaplayer.player.local.controls.shared.TopContainerControlGroup
import com.evtetec.mediaplayer.player.local.controls.shared.ViewControl
import com.evtetec.mediaplayer.widgets.seekbar.TravelSeekBar

/**
 * A composite that hosts a variety of [PlayerViewComponent]-based controls for regular, live and ad playback
 * and exposes them through a [PlayerView].
 *
 * Controls implementing [BindableControl] or [AdBindableControl] are bound to the player and disposed together.
 */
abstract class DisneyMediaControlsComposite(
        private val courier: BaseCourier,
        private val containerControl: ViewControl,
        private val playPauseControl: PlayPauseControl? = null,
        private val spinnerControl: SpinnerControl? = null,
        private val seekBarControl: SeekBarControl? = null,
        private val bottomContainerControlGroup: BottomControlGroup? = null,
        private val jumpControl: JumpControl? = null,
        doubleTapJumpControl: DoubleTapJumpControl? = null,
        captionControl: ClosedCaptionControl? = null,
        private val fullscreenControl: FullscreenControl? = null,
        private val topContainerControlGroup: TopContainerControlGroup? = null,
        bottomAdControlGroup: BottomAdControlGroup? = null,
        private val bottomLiveControlGroup: BottomLiveControlGroup? = null
) : PlayerViewComposite() {
    /**
     * Null until bindView runs; each bindView call replaces it with a new view, and dispose leaves
     * it set.
     */
    var playerView: ControlsPlayerView? = null
        private set

    /**
     * Supplied by subclasses; nothing in this class reads it.
     */
    abstract val controlType: ControlType

    /**
     * listOfNotNull drops absent controls, so children holds only those passed in, in this order,
     * and bindPlayer and dispose visit them in that order. The double-tap jump, caption and bottom
     * ad controls appear only here, not in ControlsPlayerView.
     */
    private val controls: List<PlayerViewComponent> = listOfNotNull(
            seekBarControl,
            playPauseControl,
            spinnerControl,
            bottomContainerControlGroup,
            containerControl,
            jumpControl,
            doubleTapJumpControl,
            captionControl,
            fullscreenControl,
            topContainerControlGroup,
            bottomAdControlGroup,
            bottomLiveControlGroup
    )

    /**
     * Returns the same list on every read, so the base composite always sees the controls fixed at
     * construction.
     */
    override val children: List<PlayerViewComponent>
        get() = controls

    /**
     * The children are attached through the base class first, then the PlayerView is built.
     * surface is always non-null here even though ControlsPlayerView accepts a null surface, and
     * root becomes its root view group.
     */
    fun bindView(container: View, surface: View, root: ViewGroup) {
        super.attachAll(container)

        playerView = ControlsPlayerView(
                root,
                containerControl,
                spinnerControl,
                surface,
                playPauseControl,
                seekBarControl,
                jumpControl,
                fullscreenControl,
                bottomLiveControlGroup
        )
    }

    /**
     * Runs two passes. Every BindableControl gets bindPlayer first; then, only when the player is
     * a DisneyMediaAdPlayer, each AdBindableControl also gets bindAdPlayer. Because
     * AdBindableControl extends BindableControl, an ad control receives both calls, the player one
     * first. For any other player the second pass is skipped.
     */
    fun bindPlayer(mediaPlayer: PlayerControl) {
        children.asSequence()
                .filterIsInstance<BindableControl>()
                .forEach { it.bindPlayer(mediaPlayer, courier) }

        (mediaPlayer as? DisneyMediaAdPlayer)?.run {
            // Inside run, this is the ad player, and it is what bindAdPlayer receives.
            children.asSequence()
                    .filterIsInstance<AdBindableControl>()
                    .forEach { it.bindAdPlayer(this, courier) }
        }
    }

    /**
     * Covers ad controls too, since they are BindableControl; controls that implement only
     * PlayerViewComponent are not touched.
     */
    fun dispose() {
        children.asSequence()
                .filterIsInstance<BindableControl>()
                .forEach { it.dispose() }
    }

    /**
     * Does nothing when no top container group was supplied.
     */
    fun applyTopContainerUrl(url: String) {
        topContainerControlGroup?.run { loadLogo(url) }
    }

    /**
     * Answers PlayerView queries. Getters for views owned by the supplied controls return those
     * views, or null when that control is absent; the rest delegate to PlayerViewHelper with this
     * view as the argument.
     */
    class ControlsPlayerView(
            private val rootViewGroup: ViewGroup,
            private val containerControlGroup: ViewControl,
            private val spinnerControl: SpinnerControl?,
            private val surfaceView: View?,
            private val playPauseControl: PlayPauseControl?,
            private val seekBarControl: SeekBarControl?,
            private val jumpControl: JumpControl?,
            private val fullscreenControl: FullscreenControl?,
            private val bottomLiveControlGroup: BottomLiveControlGroup?
    ) : PlayerView {
        override fun getAdInfoLayout() = PlayerViewHelper.getAdInfoLayout(this)

        override fun getAdLearnMoreTextView() = PlayerViewHelper.getAdLearnMoreTextView(this)

        override fun getAdRemainingTimeTextView() = PlayerViewHelper.getAdRemainingTimeTextView(this)

        override fun getAdsParentLayout() = PlayerViewHelper.getAdsParentLayout(this)

        override fun getCloseButton() = PlayerViewHelper.getCloseButton(this)

        override fun getClosedCaptioningButton() = PlayerViewHelper.getClosedCaptioningButton(this)

        /**
         * Builds a new one-element list on each call, holding only the container view.
         */
        override fun getControlViews(): List<View> = mutableListOf(containerControlGroup.containerView)

        override fun getDebugTextView() = PlayerViewHelper.getDebugTextView(this)

        override fun getDisneySeekBar() = PlayerViewHelper.getDisneySeekBar(this)

        override fun getFastForwardButton() = PlayerViewHelper.getFastForwardButton(this)

        /**
         * Unchecked cast: Kotlin checks only that the helper's result is a List, not the type of
         * its elements.
         */
        @Suppress("UNCHECKED_CAST")
        override fun getFollowProgressBarViews() = PlayerViewHelper.getFollowProgressBarViews(this) as List<View>?

        @Suppress("UNCHECKED_CAST")
        override fun getFollowSecondaryProgressBarViews() = PlayerViewHelper.getFollowSecondaryProgressBarViews(this) as List<View>?

        override fun getFullScreenButton(): View? = fullscreenControl?.fullscreenIcon

        override fun getGoToLiveButton() = PlayerViewHelper.getGoToLiveButton(this)

        /**
         * Both jump buttons come from one JumpControl, so both are null when it is absent.
         */
        override fun getJumpBackwardsButton(): View? = jumpControl?.backJump

        override fun getJumpForwardButton(): View? = jumpControl?.forwardJump

        /**
         * The live indicator is the bottom live group's bug view, or null when that group was not
         * supplied.
         */
        override fun getLiveIndicatorView(): View? = bottomLiveControlGroup?.bugView

        override fun getLoadingView(): View? = spinnerControl?.spinnerView

        override fun getPlayPauseButton(): ImageView? = playPauseControl?.playPauseView

        override fun getProgressBarView() = PlayerViewHelper.getProgressBarView(this)

        /**
         * Remaining time maps to the seek bar control's duration view, and elapsed time below maps
         * to its current-time view.
         */
        override fun getRemainingTimeTextView(): TextView? = seekBarControl?.durationView

        override fun getRewindButton() = PlayerViewHelper.getRewindButton(this)

        /**
         * Never null: it returns the root passed to bindView.
         */
        override fun getRootViewGroup(): ViewGroup = rootViewGroup

        override fun getSeekBarView() = PlayerViewHelper.getSeekBarView(this)

        override fun getSeekStartTimeTextView() = PlayerViewHelper.getSeekStartTimeTextView(this)

        override fun getShutterView() = PlayerViewHelper.getShutterView(this)

        override fun getTimeElapsedTextView(): TextView? = seekBarControl?.currentTimeView

        override fun getTimeProgressBar() = PlayerViewHelper.getTimeProgressBar(this)

        /**
         * Returns the TravelSeekBar from the seek bar control, while getSeekBarView above still
         * comes from the helper.
         */
        override fun getTimeSeekBar(): TravelSeekBar? = seekBarControl?.travelSeekBar

        override fun getTitleTextView() = PlayerViewHelper.getTitleTextView(this)

        override fun getTotalTimeTextView() = PlayerViewHelper.getTotalTimeTextView(this)

        override fun getTrickPlayBackwardRateIndicator() = PlayerViewHelper.getTrickPlayBackwardRateIndicator(this)

        override fun getTrickPlayForwardRateIndicator() = PlayerViewHelper.getTrickPlayForwardRateIndicator(this)

        override fun getTrickPlayImageView() = PlayerViewHelper.getTrickPlayImageView(this)

        override fun getTrickPlayViewGroup() = PlayerViewHelper.getTrickPlayViewGroup(this)

        /**
         * The surface handed to bindView.
         */
        override fun getVideoView(): View? = surfaceView

        override fun getWatchFromStartButton() = PlayerViewHelper.getWatchFromStartButton(this)

        /**
         * Both subtitle getters call helper methods whose names add the get prefix.
         */
        override fun subtitleView() = PlayerViewHelper.getSubtitleView(this)

        override fun webSubtitleView() = PlayerViewHelper.getWebSubtitleView(this)
    }
}
