/*
 * Sets one letter spacing, in ems as TextPaint defines it, on a text range for both measuring and
 * drawing, so the layout width includes the spacing.
 */
package com.evtetec.widget.styleabletext

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class LetterSpacingSpan(private val spacing: Float) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.letterSpacing = spacing
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = spacing
    }
}
