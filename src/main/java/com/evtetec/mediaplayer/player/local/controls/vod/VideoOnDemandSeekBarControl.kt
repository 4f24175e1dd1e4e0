/*
 * Adapts the shared seek bar for video on demand by binding the current-time and end-time labels
 * and a custom progress drawable. It then shows or hides those labels along with the bar. The
 * labels stay null until bind runs, so earlier show or hide calls skip them through the safe
 * calls.
 */
package com.evtetec.mediaplayer.player.local.controls.vod

import android.view.View
import android.widget.TextView
import com.evtetec.extensions.gone
import com.evtetec.extensions.show
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.R
import com.evtetec.mediaplayer.player.local.controls.shared.SeekBarControl

class VideoOnDemandSeekBarControl(private val drawableHelper: DrawableHelper) : SeekBarControl() {
    override fun bind(parentView: View) {
        super.bind(parentView)
        // requireNotNull throws when the layout lacks this id, so a missing label fails at bind
        // time.
        endTime = requireNotNull(parentView.findViewById<TextView>(R.id.seekBarEndTime))
        currentTime = requireNotNull(parentView.findViewById<TextView>(R.id.seekBarCurrentTime))
        // Replaces the progress drawable after super.bind has run.
        travelSeekBar.progressDrawable = drawableHelper.retrieve(R.drawable.media_player_seek_bar)
    }

    override fun show() {
        super.show()
        currentTime?.show()
        endTime?.show()
    }

    override fun hide() {
        super.hide()
        endTime?.gone()
        currentTime?.show()
    }
}
