/*
 * Changes neither measuring nor drawing; createSpan returns it for TextCase stylings.
 */
package com.evtetec.widget.styleabletext

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

internal class NoOpSpan : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) = Unit
    override fun updateDrawState(tp: TextPaint?) = Unit
}
