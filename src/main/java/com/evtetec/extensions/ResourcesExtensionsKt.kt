package com.evtetec.extensions

import android.content.res.Resources
import com.evtetec.common.ScreenSize

/**
 * Returns the screen width and height in pixels from the display metrics.
 */
fun Resources.getScreenDimensions(): ScreenSize {
    // The values follow the current orientation, so width and height swap on rotation.
    val dm = this.displayMetrics
    return ScreenSize(width = dm.widthPixels, height = dm.heightPixels)
}
