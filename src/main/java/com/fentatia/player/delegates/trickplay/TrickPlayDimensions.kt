package com.fentatia.player.delegates.trickplay

import android.content.res.Resources
import android.graphics.Point
import com.fentatia.player.R

/** The height the trick play thumbnail is shown at (px); its width follows the frame's aspect ratio. */
class TrickPlayDimensions(val height: Int) {

    /** A ratio of 16/9 at height 180 gives 320x180. */
    fun getDimensionsFromRatio(ratio: Float): Point = Point((height * ratio).toInt(), height)

    companion object {
        fun from(resources: Resources) = TrickPlayDimensions(resources.getDimensionPixelSize(R.dimen.trick_play_image_height))
    }
}
