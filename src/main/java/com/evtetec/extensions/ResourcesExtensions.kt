/*
 * Reads the display's pixel width and height into ScreenDimensions, offered both as a property and
 * as a function that Java callers see as readScreenDimens.
 */
package com.evtetec.extensions

import android.content.res.Resources
import com.evtetec.common.ScreenDimensions

inline val Resources.screenDimens : ScreenDimensions get() = this.displayMetrics.let {
    ScreenDimensions(it.widthPixels, it.heightPixels)
}

/**
 * Function form of [screenDimens].
 */
@JvmName("readScreenDimens") fun Resources.getScreenDimens(): ScreenDimensions = screenDimens
