/*
 * Adds duration and current-time labels and a VOD progress drawable to the shared seek bar. It
 * changes visibility so hiding keeps the current time on screen while removing the duration.
 */
package com.evtetec.mediaplayer.player.local.controls.vod

import android.view.View
import android.widget.TextView
import com.evtetec.extensions.setGone
import com.evtetec.extensions.setVisible
import com.evtetec.helper.app.DrawableHelper
import com.evtetec.mediaplayer.DrawableIds
import com.evtetec.mediaplayer.MediaPlayerIds
import com.evtetec.mediaplayer.player.local.controls.shared.SeekBarControl

class VodSeekBarControl(private val drawableHelper: DrawableHelper) : SeekBarControl() {

    override fun attachTo(parentView: View) {
        // super.attachTo runs first so that travelSeekBar is already assigned before its drawable
        // is replaced below.
        super.attachTo(parentView)
        durationView = requireNotNull(parentView.findViewById<TextView>(MediaPlayerIds.durationView))
        currentTimeView = requireNotNull(parentView.findViewById<TextView>(MediaPlayerIds.currentTimeView))

        travelSeekBar.progressDrawable = drawableHelper.getDrawable(DrawableIds.seekBarProgress)
    }

    override fun hide() {
        // After the base hide, the duration label is removed but the current-time label stays
        // visible.
        super.hide()
        durationView?.setGone()
        currentTimeView?.setVisible()
    }

    override fun show() {
        super.show()
        currentTimeView?.setVisible()
        durationView?.setVisible()
    }
}
