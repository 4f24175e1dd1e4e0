/*
 * Sets one typeface on a text range for both measuring and drawing, so line widths match the drawn
 * glyphs; a null typeface is assigned as is.
 */
package com.evtetec.widget.styleabletext

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class CustomTypefaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
