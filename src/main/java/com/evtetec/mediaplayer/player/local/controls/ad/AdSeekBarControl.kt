/*
 * Adapts the shared seek bar for ad playback. attachTo first lets the parent set up its views,
 * then swaps in the ad progress drawable and picks the duration text view for the current
 * orientation. bindPlayer hides the scrubber animation whenever the controls become invisible and
 * switches off ad seeking. hide also hides the chosen duration view.
 */
package com.evtetec.mediaplayer.player.local.controls.ad

import android.content.res.Configuration
import android.view.View
import android.widget.TextView
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.setGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.DrawableIds
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.PlayerControl
import com.evtetec.mediaplayer.player.local.controls.shared.SeekBarControl
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.rxkotlin.addTo

class AdSeekBarControl(private val activityHelper: ActivityHelper,
                       private val drawableHelper: DrawableHelper) : SeekBarControl() {

    override fun attachTo(parentView: View) {
        // The parent runs first so the inherited views exist before the drawable and duration view
        // are set on them.
        super.attachTo(parentView)

        travelSeekBar.progressDrawable = drawableHelper.getDrawable(DrawableIds.adSeekBarProgress)

        // Orientation is read once, at attach time: landscape uses the landscape id, and any other
        // value, including undefined, uses the portrait id. requireNotNull throws if the id is
        // missing, and the cast throws if the view is not a TextView.
        durationView = if (activityHelper.orientation == Configuration.ORIENTATION_LANDSCAPE)
            requireNotNull(parentView.findViewById<View>(MediaPlayerIds.durationLandscape)) as TextView
        else
            requireNotNull(parentView.findViewById<View>(MediaPlayerIds.durationPortrait)) as TextView
    }

    override fun bindPlayer(mediaPlayer: PlayerControl, courier: BaseCourier) {
        mediaPlayer.playerEvents.let { playerEvents ->
            // Hide the scrubber animation when the controls become invisible.
            playerEvents
                    .visibilityChanges
                    .subscribe({ visible ->
                        if (!visible) {
                            scrubberAnimation.hide()
                        }
                    }, { courier.submit(DetailsProblemEvent(it)) })
                    ?.addTo(disposables)

            // Disable seek during ad playback
            playerEvents.setAdSeekEnabled(false)
        }
    }

    override fun hide() {
        super.hide()
        // durationView is nullable, so this line does nothing if no duration view has been
        // assigned.
        durationView?.setGone()
    }
}
