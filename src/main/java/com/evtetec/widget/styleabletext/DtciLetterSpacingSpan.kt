package com.evtetec.widget.styleabletext

import android.os.Build
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import androidx.annotation.RequiresApi

/**
 * Span that applies letter spacing to the text it covers.
 *
 * @constructor
 *
 * @param spacing The spacing value
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DtciLetterSpacingSpan(private val spacing: Float): MetricAffectingSpan() {
    /**
     * Set while measuring as well as drawing, so the laid-out width matches the drawn text.
     * TextPaint letter spacing is in ems.
     */
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.letterSpacing = spacing
    }

    override fun updateDrawState(textPaint: TextPaint?) {
        textPaint?.let {
            it.letterSpacing = spacing
        }
    }
}
