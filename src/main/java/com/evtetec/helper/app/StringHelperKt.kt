/*
 * Extensions that append styled text to a SpannableStringBuilder and return the same builder, so
 * calls can be chained.
 */
package com.evtetec.helper.app

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = append(' ')

fun SpannableStringBuilder.appendBoldColor(@ColorInt colorInt: Int, appendText: String) =
        this.apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Both spans start at the length before appending and end at the length after, so only
            // the new text is styled: "Hi " plus "Bob" styles 3 to 6.
            val boldStart = length
            val colorSpan = ForegroundColorSpan(colorInt)
            val colorStart = length

            append(appendText)

            // With INCLUSIVE_EXCLUSIVE, text appended later at the span's end stays unstyled.
            setSpan(colorSpan, colorStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, boldStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
