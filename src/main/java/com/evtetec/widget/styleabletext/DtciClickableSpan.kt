package com.evtetec.widget.styleabletext

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

/**
 *  A [ClickableSpan] wrapper that takes color and performs the click action.
 *
 *  @param linkColor The color the link text will be drawn.
 *  @param click The action to perform when the click is fired. The View passed in is the view
 *  containing the ClickableSpan.
 */
class DtciClickableSpan(
    @ColorInt val linkColor: Int = Color.WHITE,
    val enableUnderline: Boolean = true,
    val bold: Boolean = false,
    val click: (View) -> Unit
) :
    ClickableSpan() {

    override fun onClick(widget: View) {
        click(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        // White is treated as unset and keeps the paint's link color.
        if (linkColor != Color.WHITE) {
            ds.linkColor = linkColor
        }
        ds.isFakeBoldText = bold
        // The base class applies the link color and always turns underline on.
        super.updateDrawState(ds)
        // Set after super so that enableUnderline overrides the base class underline.
        ds.isUnderlineText = enableUnderline
    }
}
