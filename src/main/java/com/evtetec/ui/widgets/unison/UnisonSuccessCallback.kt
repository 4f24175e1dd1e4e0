/*
 * Success callback that receives a loaded drawable and ignores it.
 */
package com.evtetec.ui.widgets.unison

import android.graphics.drawable.Drawable

internal object UnisonSuccessCallback: (Drawable) -> Unit {
    override fun invoke(p1: Drawable) = Unit
}
