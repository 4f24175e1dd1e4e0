/*
 * Turns a text range into a tappable link that runs the given callback with the clicked view. Its
 * look follows the given color, bold and underline settings.
 */
package com.evtetec.widget.styleabletext

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

internal class ClickableTextSpan(
    @param:ColorInt private val linkColor: Int,
    private val enableUnderline: Boolean,
    private val bold: Boolean,
    private val click: (View) -> Unit
) : ClickableSpan() {
    override fun onClick(widget: View) {
        click(widget)
    }

    /**
     * Applies the custom link color (unless it is white), bold and underline settings.
     **/
    override fun updateDrawState(ds: TextPaint) {
        if (linkColor != Color.WHITE) ds.linkColor = linkColor
        ds.isFakeBoldText = bold
        // ClickableSpan's own updateDrawState applies ds.linkColor as the text color and turns
        // underline on, so the link color is set before this call and underline is set after it,
        // which lets enableUnderline false take effect.
        super.updateDrawState(ds)
        ds.isUnderlineText = enableUnderline
    }
}
