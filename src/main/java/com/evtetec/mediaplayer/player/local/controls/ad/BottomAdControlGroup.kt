/*
 * Shows the ad overlay at the bottom of the player: an end-time label, a bug view, a learn-more
 * subtitle and a skip control. attachTo must run first, because it sets the lateinit endTime and
 * binding that every other method reads. bindAdPlayer then subscribes to the ad service's progress
 * and skip-reset streams, and each progress event goes to updateProgress. That method switches
 * between the countdown, the skip button and the end time. dispose ends both subscriptions.
 */
package com.evtetec.mediaplayer.player.local.controls.ad

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setInvisible
import com.evtetec.extensions.setVisible
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.databinding.MediaInfoBinding
import com.evtetec.mediaplayer.player.DefaultPlayerView
import com.evtetec.mediaplayer.player.local.DisneyMediaAdPlayer
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.AdBindableControl
import com.evtetec.mediaplayer.player.local.controls.BindableControl
import com.evtetec.ads.DisneyAdProgressEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class BottomAdControlGroup(private val activityHelper: ActivityHelper) : BindableControl, DefaultPlayerView, AdBindableControl {

    private val disposables = CompositeDisposable()

    private lateinit var binding: MediaInfoBinding
    private lateinit var endTime: TextView

    override fun attachTo(parentView: View) {
        // Orientation is read only when attachTo runs, so the landscape or portrait end-time view
        // stays chosen until attachTo is called again.
        val endTime: TextView = if (activityHelper.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            requireNotNull(parentView.findViewById(MediaPlayerIds.mediaInfoLandscapeEndTimeId))
        } else {
            requireNotNull(parentView.findViewById(MediaPlayerIds.mediaInfoPortraitEndTimeId))
        }
        this.endTime = endTime
        // The binding is built on the end-time view's parent, so the bug, subtitle and controls
        // views must sit in that same parent layout.
        binding = MediaInfoBinding.bind(endTime.parent as View)
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {}

    @SuppressLint("SetTextI18n")
    override fun bindAdPlayer(disneyMediaAdPlayer: DisneyMediaAdPlayer, courier: BaseCourier) {
        binding.subtitleView.setOnClickListener {
            disneyMediaAdPlayer.adsService.onLearnMoreClicked()
        }
        disneyMediaAdPlayer.adsService.adProgressObservable.subscribe { disneyAdProgress ->
            updateProgress(disneyAdProgress, disneyMediaAdPlayer)
        }.addTo(disposables)
        disneyMediaAdPlayer.adsService.skipResetEvents().subscribe {
            hideSkipButton()
        }.addTo(disposables)
    }

    override fun dispose() {
        // Once a CompositeDisposable is disposed, any subscription added to it later is disposed
        // at once, so calling bindAdPlayer after this delivers no events.
        disposables.dispose()
    }

    /**
     * Hides the end time with invisible rather than gone, so it keeps its layout space, while the
     * other views are removed from layout.
     */
    override fun hide() {
        binding.bugView.setGone()
        binding.subtitleView.setGone()
        endTime.setInvisible()
        hideSkipButton()
    }

    override fun show() {
        binding.bugView.setVisible()
        binding.subtitleView.setVisible()
    }

    @SuppressLint("SetTextI18n")
    private fun updateProgress(disneyAdProgressEvent: DisneyAdProgressEvent, disneyMediaAdPlayer: DisneyMediaAdPlayer) {
        // Example: skip enabled with timer 5 shows "5" and hides the end time. Timer 0 swaps the
        // countdown for the icon and makes the control clickable. Skip not enabled only shows the
        // end time.
        if (disneyAdProgressEvent.skipAdEnabled) {
            if (disneyAdProgressEvent.adSkipTimerText > 0) {
                binding.controls.subtitleText.text = "${disneyAdProgressEvent.adSkipTimerText}"
                endTime.setGone()
                binding.controls.subtitleText.setVisible()
            } else {
                binding.controls.subtitleText.setGone()
                binding.controls.iconView.setVisible()
                binding.controls.titleText.isEnabled = true
                // The listener is set again on every event with a timer of zero or less, and each
                // new listener replaces the previous one.
                binding.controls.root.setOnClickListener {
                    disneyMediaAdPlayer.adsService.onSkipAdClicked()
                }
            }
            binding.controls.root.setVisible()
            binding.controls.titleText.setVisible()
        } else {
            endTime.setVisible()
        }
    }

    /**
     * Runs on a skip reset and from hide. It does not clear the click listener or turn off
     * titleText.isEnabled, so the next skippable event must set them again.
     */
    fun hideSkipButton() {
        binding.controls.root.setGone()
        binding.controls.titleText.setGone()
        binding.controls.subtitleText.setGone()
        binding.controls.iconView.setGone()
    }
}
