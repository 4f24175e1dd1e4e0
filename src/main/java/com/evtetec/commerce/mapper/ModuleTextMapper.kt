/*
 * Converts text modules into PrismTextData2 items. Each builder resolves the module's style string
 * through TextStyle.valueOf and derives alignment, margins and an appearance from it. It also
 * fills two text variants, one with price placeholders stripped and one with them bound to the
 * first purchaseable product. toTextItem also parses the bound text as HTML, lays a whole-text
 * appearance span and then applies the module's decorations through applySpan; toTextItemWithGroup
 * skips styling and prefers title over plaintext.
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
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.evtetec.api.commerce.model.module.LabelDecoration
import com.evtetec.api.commerce.model.module.Module
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.prism.components.data.enums.TextAlign
import com.evtetec.commerce.prism.components.data.enums.TextAppearance
import com.evtetec.libCommerce.R
import com.evtetec.model.core.ProductPackage

/**
 * Applies at most one span per decoration because the first matching branch wins, so a URL
 * outranks any style. An unknown style, or color with a value other than emphasis, leaves the text
 * unchanged. The range runs from start to start + length, end exclusive: start 4 and length 5
 * cover characters 4 through 8. It must fit inside the text or setSpan rejects it. The same
 * builder is mutated and returned.
 */
fun applySpan(
    labelString: SpannableStringBuilder,
    decoration: LabelDecoration,
    context: Context
): SpannableStringBuilder {
    when {
        !decoration.url.isNullOrBlank() -> labelString.setSpan(
            URLSpan(decoration.url),
            decoration.start,
            decoration.start + decoration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decoration.style == "bold" -> labelString.setSpan(
            StyleSpan(Typeface.BOLD) ,
            decoration.start,
            decoration.start + decoration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decoration.style == "italic" -> labelString.setSpan(
            StyleSpan(Typeface.ITALIC) ,
            decoration.start,
            decoration.start + decoration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        decoration.style == "color" && decoration.value == "emphasis" -> labelString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.emphasis)),
            decoration.start,
            decoration.start + decoration.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return labelString
}

fun Module.buildStyledText(
    text: String,
    defaultTextAppearance: TextAppearance?,
    context: Context
): SpannableStringBuilder? {
    // Empty input yields null rather than an empty builder.
    if (text.isEmpty()) return null
    // Decoration offsets are applied to the text after HTML parsing, so markup tags do not count
    // toward start positions.
    val htmlSpannedString =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    var labelString = SpannableStringBuilder(htmlSpannedString)

    // The base appearance covers the whole text and is set first, so decoration spans added
    // afterward sit on top of it.
    defaultTextAppearance?.let {
        labelString.setSpan(
            TextAppearanceSpan(context, getTextAppearanceResId(it)),
            0,
            labelString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    links.forEach { decoration ->
        labelString = applySpan(labelString, decoration, context)
    }
    styling.forEach { decoration ->
        labelString = applySpan(labelString, decoration, context)
    }

    return labelString
}

fun Module.toTextItem(
    context: Context,
    products: List<ProductPackage>,
    firstItem: Boolean,
): PrismTextData2 {
    // Tokens are bound against the first purchaseable product; with none, bindPriceTokens returns
    // the text unchanged, and a null plaintext becomes an empty string.
    val textWithReplacements = plaintext?.let { text ->
        text.bindPriceTokens(products.firstOrNull { it.purchaseable })
    } ?: ""
    val textWithoutReplacements = plaintext?.let {
        it.stripPriceTemplates()
    } ?: ""
    val textAppearance = TextStyle.valueOf(style).toTextAppearance()
    val textAlign: TextAlign = when (TextStyle.valueOf(style)) {
        TextStyle.subheadline -> TextAlign.LEFT
        else -> TextAlign.CENTER
    }
    val bottomMargin = measureBottomSpacing()
    val topMargin = measureTopSpacing()
    // Same bound text as textWithReplacements, used here as the source for the styled text.
    val textStyling = plaintext?.let { text ->
        text.bindPriceTokens(products.firstOrNull { it.purchaseable })
    } ?: ""
    // Returns null when the bound text is empty, for example when plaintext is null.
    val spannableText = buildStyledText(
        textStyling,
        TextStyle.valueOf(style).toTextAppearance(),
        context
    )
    val actionUrl = action?.url
    val toggleOption = compatibleToggleIdentifiers.firstOrNull()
    return PrismTextData2(
        text = textWithoutReplacements,
        textAlign = textAlign,
        textAppearance = textAppearance,
        topMargin = topMargin,
        bottomMargin = bottomMargin,
        textWithReplacements = textWithReplacements,
        firstItem = firstItem,
        partOfGroup = false,
        actionUrl = actionUrl,
        toggleOption = toggleOption,
        spannableStringBuilder = spannableText
    )
}

fun Module.toTextItemWithGroup(
    products: List<ProductPackage>,
    firstItem: Boolean,
    partOfGroup: Boolean = false
): PrismTextData2 {
    // title takes precedence over plaintext; either is bound to the first purchaseable product,
    // and an empty string is used when both are null.
    val commonModuleText = (title?.let { text ->
        text.bindPriceTokens(products.firstOrNull { it.purchaseable })
    }
        ?: plaintext?.let { text ->
            text.bindPriceTokens(products.firstOrNull { it.purchaseable })
        }
        ?: "")

    val textWithoutReplacements = (title?.let {
        it.stripPriceTemplates()
    }
        ?: plaintext?.let {
            it.stripPriceTemplates()
        }
        ?: "")
    val textAppearance = TextStyle.valueOf(style).toTextAppearance()
    val textAlign: TextAlign = when (TextStyle.valueOf(style)) {
        TextStyle.subheadline -> TextAlign.LEFT
        else -> TextAlign.CENTER
    }
    val actionUrl = action?.url
    val bottomMargin = measureBottomSpacing()
    val topMargin = measureTopSpacing()
    val toggleOption = compatibleToggleIdentifiers.firstOrNull()
    // This builder parses no HTML and applies no decorations; spannableStringBuilder is left to
    // its default.
    return PrismTextData2(
        text = textWithoutReplacements,
        textAlign = textAlign,
        textAppearance = textAppearance,
        topMargin = topMargin,
        bottomMargin = bottomMargin,
        textWithReplacements = commonModuleText,
        firstItem = firstItem,
        partOfGroup = partOfGroup,
        actionUrl = actionUrl,
        toggleOption = toggleOption,
    )
}

/**
 * Top spacing is 8 for most styles, 4 for subheadline, and 0 for buttonHeader and callout. As with
 * every valueOf call here, a style string naming no TextStyle constant throws
 * IllegalArgumentException.
 */
fun Module.measureTopSpacing(): Float {
    return when (TextStyle.valueOf(style)) {
        TextStyle.title,
        TextStyle.subtitle,
        TextStyle.embeddedSubtitle,
        TextStyle.headline,
        TextStyle.altHeadline,
        TextStyle.altButtonHeader,
        TextStyle.legal,
        TextStyle.caption2 -> 8f

        TextStyle.subheadline -> 4f
        TextStyle.buttonHeader,
        TextStyle.callout -> 0f
    }
}

/**
 * Bottom spacing is 16 for title, headline, altHeadline and embeddedSubtitle; 8 for callout,
 * caption2, altButtonHeader and legal; and 0 for subheadline, subtitle and buttonHeader.
 */
fun Module.measureBottomSpacing(): Float {
    return when (TextStyle.valueOf(style)) {
        TextStyle.title -> 16f
        TextStyle.headline -> 16f
        TextStyle.altHeadline -> 16f
        TextStyle.embeddedSubtitle -> 16f

        TextStyle.callout -> 8f
        TextStyle.caption2 -> 8f
        TextStyle.altButtonHeader -> 8f
        TextStyle.legal -> 8f

        TextStyle.subheadline -> 0f
        TextStyle.subtitle -> 0f
        TextStyle.buttonHeader -> 0f
    }
}

/**
 * Maps each appearance to its style resource; because this when is an expression it must be
 * exhaustive, so a new TextAppearance constant needs a branch here.
 */
fun getTextAppearanceResId(appearance: TextAppearance): Int {
    return when (appearance) {
        TextAppearance.T05 -> R.style.TextAppearance_T05
        TextAppearance.T05_BOLD -> R.style.TextAppearance_T05_Bold
        TextAppearance.T05_ALTERNATIVE -> R.style.TextAppearance_T05_Alternative
        TextAppearance.T10 -> R.style.TextAppearance_T10
        TextAppearance.T10_BOLD -> R.style.TextAppearance_T10_Bold
        TextAppearance.T15 -> R.style.TextAppearance_T15
        TextAppearance.T20 -> R.style.TextAppearance_T20
        TextAppearance.T30 -> R.style.TextAppearance_T30
        TextAppearance.T40 -> R.style.TextAppearance_T40
        TextAppearance.T50 -> R.style.TextAppearance_T50
        TextAppearance.T60 -> R.style.TextAppearance_T60
        TextAppearance.T70 -> R.style.TextAppearance_T70
        TextAppearance.T80 -> R.style.TextAppearance_T80
        TextAppearance.T90 -> R.style.TextAppearance_T90
    }
}

/**
 * This mapping feeds both the stored textAppearance and the base span; for example, title maps to
 * T70 and legal maps to T05.
 */
fun TextStyle.toTextAppearance(): TextAppearance {
    return when (this) {
        TextStyle.subheadline -> TextAppearance.T10
        TextStyle.title -> TextAppearance.T70
        TextStyle.subtitle -> TextAppearance.T20
        TextStyle.headline -> TextAppearance.T50
        TextStyle.callout -> TextAppearance.T30
        TextStyle.buttonHeader -> TextAppearance.T10
        TextStyle.embeddedSubtitle -> TextAppearance.T20
        TextStyle.altHeadline -> TextAppearance.T40
        TextStyle.altButtonHeader -> TextAppearance.T20
        TextStyle.legal -> TextAppearance.T05
        TextStyle.caption2 -> TextAppearance.T05_BOLD
    }
}
