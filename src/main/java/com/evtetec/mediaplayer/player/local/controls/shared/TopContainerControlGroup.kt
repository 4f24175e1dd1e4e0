/*
 * Controls the toolbar above the player. attachTo takes the toolbar from ToolbarHelper and finds
 * its logo view. bindPlayer subscribes to the player's show-controls stream and animates the
 * toolbar in or out. loadLogo fills in the logo and reveals it. attachTo must come before every
 * other method, because both views are lateinit. Subscriptions collect in one CompositeDisposable,
 * which dispose releases.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.net.Uri
import android.view.View
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerDimenIds
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.mediaplayer.widgets.animations.ControlsAnimation
import com.evtetec.mediaplayer.widgets.animations.FadeMarginAnimation
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.evtetec.telx.event.DetailsProblemEvent
import com.evtetec.ui.widgets.iconfont.EspnImageView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class TopContainerControlGroup(private val toolbarHelper: ToolbarHelper) : BindableControl {

    private val disposables = CompositeDisposable()
    lateinit var topControls: View

    lateinit var toolBarLogo: EspnImageView

    override fun attachTo(parentView: View) {
        topControls = requireNotNull(toolbarHelper.toolbar)
        toolBarLogo = topControls.findViewById(MediaPlayerIds.toolBarLogo)
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // The toolbar's top margin animates from the large margin dimension to the small one while
        // alpha goes from 0 to 1 over 300 ms, so it fades in while sliding.
        val topAnimationStartingMargin = topControls.resources.getDimensionPixelOffset(MediaPlayerDimenIds.marginLarge)
        val topAnimationEndingMargin = topControls.resources.getDimensionPixelOffset(MediaPlayerDimenIds.marginSmall)
        val controlsAnimation = FadeMarginAnimation(
            view = topControls,
            marginStart = topAnimationStartingMargin,
            marginEnd = topAnimationEndingMargin,
            marginToModify = ControlsAnimation.AnimatableMargin.TOP_MARGIN,
            alphaStart = 0f,
            alphaEnd = 1f,
            durationMillis = 300L
        )

        // A true emission plays the show animation and a false one plays the hide animation. A
        // stream error is sent to the courier as a DetailsProblemEvent instead of being thrown.
        mediaPlayer.playerEvents.showControlsFlow().subscribe(
            { if (it) controlsAnimation.show() else controlsAnimation.hide() },
            { courier.submit(DetailsProblemEvent(it)) }
        ).addTo(disposables)
    }

    override fun dispose() {
        // After this, a disposed CompositeDisposable disposes anything added later right away, so
        // a new bindPlayer call on this instance no longer receives events.
        disposables.dispose()
    }

    override fun hide() {
        // The logo is hidden together with the toolbar, but show() does not restore it, so it
        // stays gone until loadLogo is called again.
        toolBarLogo.setGone()
        topControls.setGone()
    }

    override fun show() {
        topControls.setVisible()
    }

    fun loadLogo(logoUrl: String) {
        // Uri.parse does not validate the string, so a malformed URL only shows up when the image
        // view tries to load it.
        val uri = Uri.parse(logoUrl)
        toolBarLogo.loadImage(uri)
        toolBarLogo.setVisible()
    }
}
