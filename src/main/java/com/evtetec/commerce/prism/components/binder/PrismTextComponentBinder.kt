/*
 * Binds one text block and maps clicks on it to the card's actions. The text comes either from a
 * prebuilt spannable with tappable links or from HTML parsed out of plain text. The binder then
 * sets alignment and appearance and computes margins from dp values or a default resource, where
 * text inside a group loses the default side margin. It also marks the first item as an
 * accessibility heading.
 */
package com.evtetec.commerce.prism.components.binder

import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.evtetec.commerce.prism.components.data.PrismTextData2
import com.evtetec.commerce.prism.components.data.enums.TextAlign
import com.evtetec.commerce.prism.components.extensions.applyTextAppearance
import com.evtetec.extensions.setAccessibilityHeading
import com.evtetec.libCommerce.Dimens
import com.evtetec.libCommerce.databinding.PrismTextBinding
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.CardView
import com.evtetec.prism.card.ComponentAction
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class PrismTextComponentBinder(view: View) : CardView<PrismTextData2> {

    private val binding: PrismTextBinding = PrismTextBinding.bind(view)

    private val resources: Resources
        get() = binding.root.resources

    override fun observeEvents(cardData: Card<PrismTextData2>): Observable<ComponentAction> {
        binding.text.run {
            // Turns off all caps before the new text is applied.
            isAllCaps = false

            // A non-empty spannable takes priority, and LinkMovementMethod makes its link spans
            // respond to taps. A null or empty spannable falls back to parsing detail.text as HTML
            // in legacy mode.
            cardData.detail.spannableStringBuilder?.takeIf {
                it.isNotEmpty()
            }?.let {
                text = SpannableStringBuilder(it)
                movementMethod = LinkMovementMethod.getInstance()
                applyLinkStyle(this)
            } ?: run {
                text = HtmlCompat.fromHtml(cardData.detail.text, HtmlCompat.FROM_HTML_MODE_LEGACY)
            }

            // The when covers every TextAlign value. Start and end follow the text direction, so
            // LEFT aligns to the right edge for right-to-left text.
            textAlignment = when (cardData.detail.textAlign) {
                TextAlign.LEFT -> View.TEXT_ALIGNMENT_TEXT_START
                TextAlign.RIGHT -> View.TEXT_ALIGNMENT_TEXT_END
                TextAlign.CENTER -> View.TEXT_ALIGNMENT_CENTER
            }
        }

        binding.text.applyTextAppearance(cardData.detail.textAppearance)
        applyTextMargins(cardData.detail, binding.text)
        applyFirstItemStyle(binding.text, cardData.detail.firstItem)

        // Each tap emits whatever the text data's toObservable produces for this card.
        return binding.text.clicks().flatMap { cardData.detail.toObservable(cardData) }
    }

    private fun applyTextMargins(textData: PrismTextData2, text: TextView) {
        val topMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textData.topMargin,
            resources.displayMetrics
        )
        val bottomMargin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            textData.bottomMargin,
            resources.displayMetrics
        )
        // The same value serves as both the start and end margin, so horizontal spacing is
        // symmetric.
        val startMargin =  computeStartMargin(textData)

        val layoutParams = text.layoutParams as ConstraintLayout.LayoutParams
        // Grouped text sets margins with setMargins, which writes the left and right margins.
        // Other text sets marginStart and marginEnd, which follow layout direction. Because both
        // sides use the same value, the two branches lay out the same.
        if (textData.partOfGroup) {
            layoutParams.setMargins(
                startMargin,
                topMargin.toInt(),
                startMargin,
                bottomMargin.toInt()
            )
        } else {
            layoutParams.marginStart = startMargin
            layoutParams.topMargin = topMargin.toInt()
            layoutParams.marginEnd = startMargin
            layoutParams.bottomMargin = bottomMargin.toInt()
        }
        text.layoutParams = layoutParams
    }

    /**
     * An explicit sideMargin in dp wins: 12dp at density 3.0 gives 36px. Grouped text without one
     * gets 0, and other text uses the textSideMargin resource, which is already in pixels. The
     * result is truncated to an int.
     */
    private fun computeStartMargin(textData: PrismTextData2) =
        (if (textData.sideMargin != 0f) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                textData.sideMargin,
                resources.displayMetrics
            )
        } else if (textData.partOfGroup) {
            0f
        } else {
            resources.getDimension(Dimens.textSideMargin)
        }).toInt()

    /**
     * Only the first item is marked as an accessibility heading. Other items have the heading
     * flag cleared.
     */
    private fun applyFirstItemStyle(view: TextView, firstItem: Boolean) {
        if (firstItem) {
            view.setAccessibilityHeading()
        } else {
            ViewCompat.setAccessibilityHeading(view, false)
        }
    }
}
