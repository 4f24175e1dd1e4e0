/*
 * Binds a card's body text into an expandable text view. It resets the view's appearance, applies
 * any collapse behavior, then sets the text with colour, style and link spans. Clicks on link
 * spans are pushed as ComponentActions into a subject that observeEvents returns. Callers
 * therefore see only the clicks made while they are subscribed, and the stream never completes on
 * its own.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import com.evtetec.extensions.resolveThemeAttr
import com.evtetec.extensions.setStyledTextAndShow
import com.evtetec.model.core.TextLink
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.CollapsableBodyBehavior
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.TextAppearances
import com.evtetec.prism.cards.databinding.ExpandableTextBinding
import com.evtetec.widget.expandabletext.ExpandableTextView
import com.evtetec.widget.styleabletext.Styling
import com.evtetec.widget.styleabletext.StylingInfo
import com.evtetec.widget.styleabletext.StylingMarker
import com.evtetec.widget.styleabletext.TextStylingMarker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class BodyComponentBinder(
    val view: View,
    colorStylingProvider: StylingMarker? = null,
    textAppearanceStylingProvider: TextStylingMarker? = null
) : CardView2<Card2.ElementCard.BodyElement> {
    private val binding = ExpandableTextBinding.bind(view)

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.BodyElement>): Observable<ComponentAction> {
        // Serialized so link clicks arriving from more than one thread reach subscribers one at a
        // time.
        val clickSubject = PublishSubject.create<ComponentAction>()
            .toSerialized()

        // Expanding is enabled only when at least one CollapsableBodyBehavior is present. With
        // none, bindText is not called and the earlier collapse settings stay on the view.
        binding.body.enableExpandableBehavior =
            cardData.detail.behaviors.any { it is CollapsableBodyBehavior }

        // Appearance and colour are reset first, so the styles bound below start from the same base
        // on every bind.
        applyDefaultStyle()

        // return@forEach ends only the current item's lambda, so every CollapsableBodyBehavior is
        // applied in turn and the last one's line count and state remain.
        cardData.detail.behaviors.forEach {
            when (it) {
                is CollapsableBodyBehavior -> {
                    bindText(binding.body, cardData.detail, it)
                    return@forEach
                }
            }
        }

        // Bound after the collapse behavior, so the styled text replaces the plain text it sets.
        bindStyles(cardData, clickSubject)

        return clickSubject
    }

    /**
     * Applies the collapse behavior and sets the body text.
     */
    private fun bindText(
        textView: ExpandableTextView,
        detail: Card2.ElementCard.BodyElement,
        behavior: CollapsableBodyBehavior
    ) {
        textView.collapseMaxLines = behavior.collapsedLineCount

        if (behavior.collapsed) {
            textView.collapse()
        } else {
            textView.expand()
        }

        textView.setText(detail.text.orEmpty())
    }

    fun resetTextAppearance() {
        binding.body.setTextAppearance(TextAppearances.body)
    }

    /**
     * Resolves the theme's secondary text colour from the view's context, so the colour follows
     * the current theme.
     */
    fun applyDefaultStyle() {
        resetTextAppearance()
        binding.body.setTextColor(view.context.resolveThemeAttr(android.R.attr.textColorSecondary))
    }

    private fun bindStyles(
        data: Card<Card2.ElementCard.BodyElement>,
        clickSubject: Subject<ComponentAction>
    ) {
        val styles = buildStylingInfos(data, clickSubject)
        val text = data.detail.text

        // Spans are applied only when there is both text and at least one style. For example, text
        // "See terms" with one link at start 4, length 5 gets a clickable span over "terms". An
        // empty or null text falls back to setStyledTextAndShow.
        if (styles.isNotEmpty() && !text.isNullOrEmpty()) {
            binding.body.setText(text, styles)
        } else {
            binding.body.setStyledTextAndShow(text)
        }
    }

    fun styleToStyling(
        link: TextLink,
        clickSubject: Subject<ComponentAction>,
        data: Card<Card2.ElementCard.BodyElement>
    ): Styling.Clickable {
        // The URL is parsed on each click, not at bind time, and the action carries the whole card
        // along with the parsed link.
        return Styling.Clickable(enableUnderline = true, onClick = {
            clickSubject.onNext(
                ComponentAction(
                    Uri.parse(link.url),
                    data
                )
            )
        })
    }

    private fun buildStylingInfos(
        data: Card<Card2.ElementCard.BodyElement>,
        clickSubject: Subject<ComponentAction>
    ): List<StylingInfo> {
        // Copied into a new mutable list so link spans can be appended without changing the card's
        // own style list.
        val styles: MutableList<StylingInfo> = data.detail.styles.toMutableList()

        styles.addAll(data.detail.links.map {
            StylingInfo(
                styleToStyling(
                    it,
                    clickSubject,
                    data
                ),
                it.start,
                it.length
            )
        })

        // Leading and trailing styles are inserted at index 0, so the final order is leading,
        // trailing, the card's styles, then link spans.
        when (true) {
            else -> styles.addAll(
                0,
                sequenceOf(
                    leadingStyles(data.detail),
                    trailingStyles(data.detail)
                ).flatten().toList()
            )
        }

        return styles
    }

    private fun leadingStyles(detail: Card2.ElementCard.BodyElement): List<StylingInfo> {
        val styles = mutableListOf<StylingInfo>()
        detail.text

        return styles
    }

    private fun trailingStyles(detail: Card2.ElementCard.BodyElement): List<StylingInfo> {
        val styles = mutableListOf<StylingInfo>()
        detail.text

        return styles
    }
}
