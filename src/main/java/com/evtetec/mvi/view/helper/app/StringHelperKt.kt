/*
 * Extensions for building styled text in a SpannableStringBuilder. appendBoldColor appends text
 * and applies bold and color styling to that new range only.
 */
@file:JvmName("StringHelperKt")

package com.evtetec.mvi.view.helper.app

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt

fun SpannableStringBuilder.appendSpace() = append(' ')

fun SpannableStringBuilder.appendBoldColor(
        @ColorInt colorInt: Int,
        appendText: String
): SpannableStringBuilder {
    val bold = StyleSpan(Typeface.BOLD)
    // start and colorStartLength both capture the length before appending, e.g. 5 for "Score", so
    // after appending "10" both spans cover 5 to 7.
    val start = length
    val colorStart = ForegroundColorSpan(colorInt)
    val colorStartLength = length
    append(appendText)
    // With INCLUSIVE_EXCLUSIVE, text later inserted at a span's start takes its style, but text
    // added at its end does not.
    setSpan(colorStart, colorStartLength, length, SPAN_INCLUSIVE_EXCLUSIVE)
    setSpan(bold, start, length, SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
