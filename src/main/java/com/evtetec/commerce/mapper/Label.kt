/*
 * Turns a commerce module into text data for a paywall screen. Alignment, text appearance and top
 * and bottom margins all come from the module's style name, which is parsed with
 * TextStyle.valueOf, so a name with no matching constant throws. label shows the title as given.
 * decoratedLabel shows the plaintext and also builds a spannable from it: the HTML is rendered,
 * one base appearance span covers the whole string, and link and styling decorations are layered
 * on top. Both replace price placeholders using the first purchaseable product before display.
 */
package com.evtetec.commerce.mapper

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.text.style.URLSpan

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat

import com.evtetec.api.commerce.model.module.LabelDecoration
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.decisionengine.actionLinkProcessor
import com.evtetec.commerce.screen.view.PrismTextData
import com.evtetec.commerce.screen.view.TextAlign
import com.evtetec.commerce.screen.view.TextAppearance
import com.evtetec.libCommerce.R
import com.evtetec.model.core.ProductPackage

fun Module.label(
    products: List<ProductPackage>,
    partOfGroup: Boolean = false
): PrismTextData =
    PrismTextData(
        text = title?.withSkus(products.firstOrNull { it.purchaseable }) ?: "",
        textAlign = when (TextStyle.valueOf(style)) {
            // Only subheadline is left-aligned; every other style is centred.
            TextStyle.subheadline -> TextAlign.LEFT
            else -> TextAlign.CENTER
        },
        textAppearance = textAppearance(TextStyle.valueOf(style)),
        topMargin = labelTopMargin(),
        bottomMargin = labelBottomMargin(),
        event = actionLinkProcessor(action?.url),
        toggle = compatibleToggleIdentifiers.firstOrNull(),
        partOfGroup = partOfGroup
    )

/**
 * Unlike label, partOfGroup is always false and the text comes from plaintext; the same
 * substituted string feeds both the text and the span builder, so their contents match.
 */
fun Module.decoratedLabel(products: List<ProductPackage>, context: Context): PrismTextData =
    PrismTextData(
        //This is the text to display
        text = plaintext?.withSkus(products.firstOrNull { it.purchaseable }) ?: "",
        textAlign = when (TextStyle.valueOf(style)) {
            TextStyle.subheadline -> TextAlign.LEFT
            else -> TextAlign.CENTER
        },
        textAppearance = textAppearance(TextStyle.valueOf(style)),
        topMargin = labelTopMargin(),
        bottomMargin = labelBottomMargin(),
        event = actionLinkProcessor(action?.url),
        toggle = compatibleToggleIdentifiers.firstOrNull(),
        partOfGroup = false,
        spannableStringBuilder = buildSpans(
            text = plaintext?.withSkus(products.firstOrNull { it.purchaseable }) ?: "",
            defaultTextAppearance = textAppearance(TextStyle.valueOf(style)),
            context = context
        )
    )

private fun Module.buildSpans(
    text: String,
    defaultTextAppearance: TextAppearance,
    context: Context
): SpannableStringBuilder? {
    // An empty text yields no spannable, so callers get null instead of an empty builder; a
    // missing plaintext lands here too, since it is mapped to an empty string.
    if (text.isEmpty()) {
        return null
    }
    // HTML is rendered in legacy mode first, so decoration offsets count characters in the
    // rendered text, not in the raw markup with its tags.
    val labelString = SpannableStringBuilder(HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY))
    // The default appearance spans the whole string and is set before any decoration, so the bold,
    // italic, colour and link spans added later sit over it.
    labelString.setSpan(
        TextAppearanceSpan(context, style(defaultTextAppearance)),
        0,
        labelString.length,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // Links and styling go through the same routine; which list a decoration comes from does not
    // change how it is handled.
    links.forEach {
        addDecoration(labelString, it, context)
    }

    styling.forEach {
        addDecoration(labelString, it, context)
    }

    return labelString
}

/**
 * Applies at most one span per decoration, from start to start + length; a range that runs past
 * the end of the rendered text makes setSpan throw.
 */
private fun addDecoration(labelString: SpannableStringBuilder, decoration: LabelDecoration, context: Context): SpannableStringBuilder {
    // A non-blank url wins over any style, so a decoration carrying both becomes only a link.
    if (!decoration.url.isNullOrBlank()) {
        labelString.setSpan(URLSpan(decoration.url), decoration.start, decoration.start + decoration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (decoration.style == "bold") {
        labelString.setSpan(StyleSpan(Typeface.BOLD), decoration.start, decoration.start + decoration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    } else if (decoration.style == "italic") {
        labelString.setSpan(StyleSpan(Typeface.ITALIC), decoration.start, decoration.start + decoration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }else if(decoration.style == "color" && decoration.value == "emphasis") {
        labelString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_emphasis)),
            decoration.start, decoration.start + decoration.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    // Unrecognised styles, and colour values other than emphasis, add no span; the same builder
    // that was passed in is returned.
    return labelString
}


/**
 * Maps each style to a size step; for example, title gets T70, while legal and caption2 both get
 * T05.
 */
private fun textAppearance(
    style: TextStyle
): TextAppearance = when (style) {
    TextStyle.subheadline -> TextAppearance.T10
    TextStyle.title -> TextAppearance.T70
    TextStyle.subtitle -> TextAppearance.T20
    TextStyle.buttonHeader -> TextAppearance.T10
    TextStyle.headline -> TextAppearance.T50
    TextStyle.altHeadline -> TextAppearance.T40
    TextStyle.altButtonHeader -> TextAppearance.T20
    TextStyle.legal -> TextAppearance.T05
    TextStyle.embeddedSubtitle -> TextAppearance.T20
    TextStyle.callout -> TextAppearance.T30
    TextStyle.caption2 -> TextAppearance.T05
}

/**
 * For example, title gets 16f above (see labelTopMargin) and 8f below, while buttonHeader and
 * callout add nothing below.
 */
private fun Module.labelBottomMargin(): Float = when (TextStyle.valueOf(style)) {
    TextStyle.subheadline -> 4f
    TextStyle.title -> 8f
    TextStyle.subtitle -> 8f
    TextStyle.buttonHeader -> 0f
    TextStyle.headline -> 8f
    TextStyle.altHeadline -> 8f
    TextStyle.altButtonHeader -> 8f
    TextStyle.legal -> 8f
    TextStyle.embeddedSubtitle -> 8f
    TextStyle.callout -> 0f
    TextStyle.caption2 -> 8f
}

private fun Module.labelTopMargin(): Float = when (TextStyle.valueOf(style)) {
    TextStyle.subheadline -> 0f
    TextStyle.title -> 16f
    TextStyle.subtitle -> 0f
    TextStyle.buttonHeader -> 0f
    TextStyle.headline -> 16f
    TextStyle.altHeadline -> 16f
    TextStyle.altButtonHeader -> 8f
    TextStyle.legal -> 8f
    TextStyle.embeddedSubtitle -> 16f
    TextStyle.callout -> 8f
    TextStyle.caption2 -> 8f
}


/**
 * Resolves the appearance to a style resource for TextAppearanceSpan; T05 through T30 and T70 use
 * Style_Paywall styles, and the rest use Prism styles.
 */
@StyleRes
private fun style(
    style: TextAppearance
): Int = when (style) {
    TextAppearance.T05 -> R.style.Style_Paywall_TextAppearance_T05
    TextAppearance.T10 -> R.style.Style_Paywall_TextAppearance_T10
    TextAppearance.T10_BOLD -> R.style.Style_Paywall_TextAppearance_T10_Bold
    TextAppearance.T15 -> R.style.Style_Paywall_TextAppearance_T15
    TextAppearance.T20 -> R.style.Style_Paywall_TextAppearance_T20
    TextAppearance.T30 -> R.style.Style_Paywall_TextAppearance_T30
    TextAppearance.T40 -> R.style.Prism_TextAppearance_T40
    TextAppearance.T50 -> R.style.Prism_TextAppearance_T50
    TextAppearance.T60 -> R.style.Prism_TextAppearance_T60
    TextAppearance.T70 -> R.style.Style_Paywall_TextAppearance_T70
    TextAppearance.T80 -> R.style.Prism_TextAppearance_T80
    TextAppearance.T90 -> R.style.Prism_TextAppearance_T90
}
