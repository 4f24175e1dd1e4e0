/*
 * Builds styled text for a TextView from a list of ranged stylings. setStyledText first applies
 * every TextCase styling by rewriting characters in list order, each on the text left by the
 * previous one. It then wraps the result in a Spannable and attaches one span per remaining
 * styling, made by createSpan. Ranges outside the current text are skipped, not clamped. Clickable
 * stylings also give the view a LinkMovementMethod when it has none.
 */
package com.evtetec.widget.styleabletext

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import java.util.Locale

/**
 * Cuts the range out, changes its case with Locale.ROOT so the result does not depend on the
 * device locale, and splices it back: "hello world" with start 6 and length 5 in UPPERCASE gives
 * "hello WORLD". The cast needs a TextCase styling, which the partition in setStyledText
 * guarantees.
 */
private fun applyTextCase(toBeUpdated: CharSequence, stylingInfo: StylingInfo): CharSequence {
    val updated = if (((stylingInfo.styling) as Styling.TextCase).case == Case.UPPERCASE) {
        toBeUpdated.subSequence(
            stylingInfo.startIndex,
            stylingInfo.startIndex + stylingInfo.length
        )
            .toString()
            .uppercase(Locale.ROOT)
    } else {
        toBeUpdated.subSequence(
            stylingInfo.startIndex,
            stylingInfo.startIndex + stylingInfo.length
        )
            .toString()
            .lowercase(Locale.ROOT)
    }

    return toBeUpdated.replaceRange(
        stylingInfo.startIndex,
        stylingInfo.startIndex + stylingInfo.length,
        updated
    )
}

/**
 * True only for a non-empty range fully inside the text: for a text of length 5, start 3 with
 * length 2 passes, while start 3 with length 3 and any length 0 fail.
 */
private fun CharSequence.isValidRange(start: Int, length: Int) =
    length > 0 && start >= 0 && start < this.length && start + length <= this.length

fun TextView.setStyledText(
    text: CharSequence,
    stylingData: List<StylingInfo>
) {
    // Text case stylings rewrite the text itself; all other stylings become spans
    val (stylingWithStringModification, stylingWithoutStringModification) = stylingData.partition {
        it.styling is Styling.TextCase
    }
    // Each range is checked against the text as rewritten so far, not against the original.
    val updatedText = stylingWithStringModification.fold(text) { acc, stylingInfo ->
        if (acc.isValidRange(stylingInfo.startIndex, stylingInfo.length))
            applyTextCase(acc, stylingInfo)
        else acc
    }
    // An empty list still sets the text, unstyled. Ten or more
    // stylings use a builder.
    val styledText: Spannable = when (stylingData.size) {
        0 -> SpannableString(updatedText)
        in 1..9 -> SpannableString(updatedText)
        else -> SpannableStringBuilder(updatedText)
    }

    // Ranges are checked against styledText, which holds the case-changed content.
    stylingWithoutStringModification.forEach { stylingInfo ->
        if (styledText.isValidRange(stylingInfo.startIndex, stylingInfo.length)) {
            // The span covers startIndex up to startIndex plus length, exclusive; with
            // SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge is not covered.
            styledText.setSpan(
                createSpan(stylingInfo.styling, this),
                stylingInfo.startIndex,
                stylingInfo.startIndex + stylingInfo.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    // BufferType.SPANNABLE asks the view to keep its text as a Spannable.
    setText(styledText, TextView.BufferType.SPANNABLE)
}

/**
 * Maps each Styling subtype to one span object. The when has no else branch over the sealed class,
 * so adding a subtype requires a branch here. ResourcesCompat.getFont may return null, which
 * CustomTypefaceSpan accepts.
 */
@SuppressLint("ResourceType")
private fun createSpan(styling: Styling, textView: TextView): Any = when (styling) {
    is Styling.Color -> ForegroundColorSpan(styling.color)
    is Styling.BackgroundColor -> BackgroundColorSpan(styling.color)
    is Styling.Scale -> RelativeSizeSpan(styling.factor)
    is Styling.Font -> CustomTypefaceSpan(ResourcesCompat.getFont(textView.context, styling.font))
    is Styling.TextStyle -> when (styling.typefaceStyle) {
        TypefaceStyle.ITALIC -> StyleSpan(Typeface.ITALIC)
        TypefaceStyle.BOLD -> StyleSpan(Typeface.BOLD)
        TypefaceStyle.UNDERLINE -> UnderlineSpan()
        TypefaceStyle.STRIKE_THROUGH -> StrikethroughSpan()
    }
    is Styling.TextAppearance -> TextAppearanceSpan(textView.context, styling.textAppearance)
    is Styling.Clickable -> {
        // ClickableSpans receive taps only through a movement method such as LinkMovementMethod; a
        // method the view already has is kept.
        if (textView.movementMethod == null) {
            textView.movementMethod = LinkMovementMethod()
        }
        ClickableTextSpan(styling.linkColor, styling.enableUnderline, styling.bold) { styling.onClick(it) }
    }
    is Styling.Spacing -> LetterSpacingSpan(styling.spacing)
    is Styling.BulletPoint -> if (styling.drawBullet != null) {
        BulletPointSpan(styling.bulletColor, styling.gapWidth, styling.drawBullet)
    } else {
        BulletPointSpan(styling.bulletColor, styling.gapWidth)
    }
    is Styling.TextCase -> NoOpSpan()
}
