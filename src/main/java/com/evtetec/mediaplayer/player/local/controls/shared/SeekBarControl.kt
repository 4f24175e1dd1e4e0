/*
 * Drives a TravelSeekBar from player events. It fades the scrubber with playback state, starts
 * jump animations on jump requests, and reacts to touches. attachTo must run before bindPlayer
 * because travelSeekBar and scrubberAnimation are lateinit. bindPlayer resets scrubbing, puts
 * every subscription into one CompositeDisposable and finally marks the seek bar as attached on
 * the player events. The scrubbing flag is written by the scrubbingChanged stream and read by the
 * playback-state handler, so the order in which those two streams emit decides whether the
 * scrubber shows.
 */
package com.evtetec.mediaplayer.player.local.controls.shared

import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.TextView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.mediaplayer.widgets.animations.ControlsAnimation
import com.evtetec.mediaplayer.widgets.seekbar.TravelSeekBar
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

open class SeekBarControl : BindableControl, DefaultPlayerView {
    /**
     * Shared between the scrubbingChanged and playbackStateChanged handlers; reset to false on
     * each bindPlayer.
     */
    var scrubbing = false
    lateinit var travelSeekBar: TravelSeekBar
    var currentTimeView: TextView? = null
    var durationView: TextView? = null
    lateinit var scrubberAnimation: ControlsAnimation
    val disposables = CompositeDisposable()

    override fun attachTo(parentView: View) {
        travelSeekBar = parentView.findViewById(MediaPlayerIds.travelSeekBar) ?: throw IllegalArgumentException("Required value was null.")
        scrubberAnimation = travelSeekBar.createControlsFadeAnimation()
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        // Resets any value left from an earlier binding, so a resumed playback doesn't show the
        // scrubber before scrubbingChanged reports again.
        scrubbing = false
        bindSeekBarTouched(mediaPlayer, courier)
        bindMultiJump(mediaPlayer, courier)
        mediaPlayer.playerEvents.playbackStateChanged().subscribe({ isPlaying ->
            if (isPlaying) {
                // When playback resumes, the scrubber shows only if scrubbing was last reported
                // true. A stop always hides it, whatever the flag.
                if (scrubbing) scrubberAnimation.show()
            } else {
                scrubberAnimation.hide()
            }
        }, {
            courier.submit(DetailsProblemEvent(it))
        })?.addTo(disposables)

        mediaPlayer.playerEvents.scrubbingChanged().subscribe({ scrubbing = it },
            {
                courier.submit(DetailsProblemEvent(it))
            }).addTo(disposables)

        // Runs only after every subscription above has been added.
        mediaPlayer.playerEvents.setSeekBarAttached(true)
    }

    override fun dispose() {
        // Once disposed, the composite disposes anything added later, so this instance cannot be
        // bound again.
        disposables.dispose()
    }

    override fun hide() {
        travelSeekBar.setGone()
    }

    override fun show() {
        travelSeekBar.setVisible()
    }

    /**
     * Each jump request starts the matching seek-bar animation. Requests don't touch the scrubbing
     * flag or the scrubber animation.
     */
    fun bindMultiJump(mediaPlayer: PlayerControl, courier: BaseCourier) {
        mediaPlayer.playerEvents.jumpForwardRequested().subscribe(
            {
                travelSeekBar.startJumpForward()
            },
            {
                courier.submit(DetailsProblemEvent(it))
            }
        )?.addTo(disposables)

        mediaPlayer.playerEvents.jumpBackRequested().subscribe(
            {
                travelSeekBar.startJumpBack()
            },
            {
                courier.submit(DetailsProblemEvent(it))
            }
        )?.addTo(disposables)
    }

    fun bindSeekBarTouched(mediaPlayer: PlayerControl, courier: BaseCourier) {
        mediaPlayer.playerEvents.seekBarTouchChanged().subscribe({ isTouched ->
            travelSeekBar.setThumbForTouch(isTouched)
            // Only a touch-down (true) calls seekStarted and gives haptic feedback. A release just
            // passes false to setThumbForTouch.
            if (isTouched) {
                mediaPlayer.playerEvents.seekStarted()
                travelSeekBar.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
            }
        }, { courier.submit(DetailsProblemEvent(it)) })
            ?.addTo(disposables)
    }

}
