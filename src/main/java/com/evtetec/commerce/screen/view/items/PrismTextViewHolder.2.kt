package com.evtetec.commerce.screen.view.items

import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.evtetec.commerce.screen.view.TextAppearance
import com.evtetec.libCommerce.R

/**
 * Applies the style mapped for the appearance; with keepOriginalColor the text colors in place
 * before the call, state lists included, are put back afterwards.
 */
internal fun TextView.applyTextAppearance(appearance: TextAppearance, keepOriginalColor: Boolean = false) {
    val resId = style(appearance)
    // Read before the style is applied, because setTextAppearance replaces the text color when the
    // style defines one.
    val currentTint = textColors
    TextViewCompat.setTextAppearance(this, resId)
    if (keepOriginalColor) {
        setTextColor(currentTint)
    }
}

private fun style(textAppearance: TextAppearance): Int {
    return when (textAppearance) {
        TextAppearance.T05 -> R.style.Style_Paywall_TextAppearance_T05
        TextAppearance.T10 -> R.style.Style_Paywall_TextAppearance_T10
        TextAppearance.T10_BOLD -> R.style.Style_Paywall_TextAppearance_T10_Bold
        TextAppearance.T15 -> R.style.Prism_TextAppearance_T15
        TextAppearance.T20 -> R.style.Style_Paywall_TextAppearance_T20
        TextAppearance.T30 -> R.style.Style_Paywall_TextAppearance_T30
        TextAppearance.T40 -> R.style.Prism_TextAppearance_T40
        TextAppearance.T50 -> R.style.Prism_TextAppearance_T50
        TextAppearance.T60 -> R.style.Prism_TextAppearance_T60
        TextAppearance.T70 -> R.style.Style_Paywall_TextAppearance_T70
        TextAppearance.T80 -> R.style.Prism_TextAppearance_T80
        TextAppearance.T90 -> R.style.Prism_TextAppearance_T90
    }
}

/**
 * Lays a span for the same URL over each link's range that draws without underline and in
 * text_action_blue.
 */
internal fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object: URLSpan(urlSpan.url) {
            override fun updateDrawState(drawState: TextPaint) {
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
                drawState.color = ContextCompat.getColor(this@removeLinksUnderline.context, R.color.text_action_blue)
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    // The spans were added to a copy of the text, so it has to be set back on the view to show.
    text = spannable
}
