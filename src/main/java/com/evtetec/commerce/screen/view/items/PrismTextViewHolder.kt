/*
 * Binds a text item and holds text styling helpers shared with other holders. bind picks between
 * HTML text and a prebuilt spannable with clickable links, then applies alignment, text
 * appearance, margins, heading state and optional events. applyTextAppearance maps the
 * TextAppearance enum to a style resource through style, and removeLinksUnderline adds over each
 * URL span one drawn without underline in a fixed color.
 */
package com.evtetec.commerce.screen.view.items

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.evtetec.commerce.screen.view.PrismTextData
import com.evtetec.commerce.screen.view.ScreenViewHolder
import com.evtetec.commerce.screen.view.ScreenViewHolderItemData
import com.evtetec.commerce.screen.view.TextAlign
import com.evtetec.commerce.screen.view.setupEvents
import com.evtetec.extensions.setAccessibilityHeading
import com.evtetec.libCommerce.R
import io.reactivex.disposables.CompositeDisposable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.URLSpan
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.core.view.ViewCompat
import com.evtetec.commerce.screen.view.TextAppearance

internal class PrismTextViewHolder(itemView: View) : ScreenViewHolder<PrismTextData>(itemView) {
    private val compositeDisposable = CompositeDisposable()

    override fun bind(itemData: ScreenViewHolderItemData<PrismTextData>) {
        val text = itemView.findViewById<TextView>(R.id.text)
        text.isAllCaps = false
        val spannableStringBuilder = itemData.screenItem.spannableStringBuilder

        // A null or empty builder falls back to the text field parsed as HTML; only the builder
        // path sets LinkMovementMethod, so only its links respond to taps.
        if (spannableStringBuilder == null || spannableStringBuilder.isEmpty()) {
            text.text = HtmlCompat.fromHtml(itemData.screenItem.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } else {
            // Copied into a new builder so span changes made by removeLinksUnderline do not touch
            // the item's own builder.
            text.text = SpannableStringBuilder(itemData.screenItem.spannableStringBuilder)
            text.movementMethod = LinkMovementMethod.getInstance()
            text.removeLinksUnderline()
        }

        when (itemData.screenItem.textAlign) {
            TextAlign.LEFT -> text.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            TextAlign.CENTER -> text.textAlignment = View.TEXT_ALIGNMENT_CENTER
            TextAlign.RIGHT -> text.textAlignment = View.TEXT_ALIGNMENT_TEXT_END
        }
        text.applyTextAppearance(itemData.screenItem.textAppearance)
        applyMargins(itemData.screenItem, text)
        setAccessibilityHeading(text)
        // setupEvents subscriptions go into compositeDisposable, which bind does not clear; only
        // unbind does.
        itemData.screenItem.event?.let {
            val textView = itemView.findViewById<TextView>(R.id.text)
            it.setupEvents(textView, itemData.intentSubject, compositeDisposable)
        }
    }

    /**
     * Only the item at adapter position 0 is a heading; every other position clears the flag
     * explicitly because the same view can be rebound at a different position.
     */
    private fun setAccessibilityHeading(text: TextView) {
        if (adapterPosition == 0) {
            text.setAccessibilityHeading()
        } else {
            ViewCompat.setAccessibilityHeading(text, false)
        }
    }

    override fun unbind() {
        compositeDisposable.clear()
    }

    /**
     * Grouped text gets vertical margins only, with start and end 0; standalone text also gets the
     * inner margin dimension on both sides. Dp values convert through display density and truncate
     * to whole pixels.
     */
    private fun applyMargins(textData: PrismTextData, text: TextView) {
        val topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textData.topMargin, itemView.resources.displayMetrics)
        val bottomMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textData.bottomMargin, itemView.resources.displayMetrics)
        val params = text.layoutParams as ConstraintLayout.LayoutParams
        if (textData.partOfGroup) {
            params.setMargins(0, topMargin.toInt(), 0, bottomMargin.toInt())
        } else {
            val horizontalPadding = text.resources.getDimension(R.dimen.commerce_text_start_end_inner_margin).toInt()
            params.marginStart = horizontalPadding
            params.topMargin = topMargin.toInt()
            params.marginEnd = horizontalPadding
            params.bottomMargin = bottomMargin.toInt()
        }
        text.layoutParams = params
    }
}


/**
 * textColors is read before the style is applied because the style can replace it; with
 * keepOriginalColor those colors are restored, otherwise the style's colors stay.
 */
internal fun TextView.applyTextAppearance(appearance: TextAppearance, keepOriginalColor: Boolean = false) {
    val resId = style(appearance)
    val currentTint = textColors
    TextViewCompat.setTextAppearance(this, resId)
    if (keepOriginalColor) {
        setTextColor(currentTint)
    }
}

/**
 * The when covers every TextAppearance value and is used as an expression, so a new enum value
 * fails to compile until it is mapped here.
 */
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
 * Copies the text into a SpannableString and adds, over each URLSpan's range, a new URLSpan with
 * the same url whose drawing turns off underline and uses text_action_blue; the copy is then set
 * back as the text.
 */
internal fun TextView.removeLinksUnderline() {
    val spannable = SpannableString(text)
    for (urlSpan in spannable.getSpans(0, spannable.length, URLSpan::class.java)) {
        spannable.setSpan(object: URLSpan(urlSpan.url) {
            override fun updateDrawState(drawState: TextPaint) {
                // super runs first so its link styling is applied, then underline and color are
                // overridden.
                super.updateDrawState(drawState)
                drawState.isUnderlineText = false
                drawState.color = ContextCompat.getColor(this@removeLinksUnderline.context, R.color.text_action_blue)
            }
        }, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), 0)
    }
    text = spannable
}
