/*
 * Shows a heading element's text in one text view, marks it as an accessibility heading, and turns
 * taps on embedded links into ComponentAction events. observeEvents creates a serialized
 * PublishSubject, hands it to applyLinks so every link's click handler can push into it, then sets
 * the text appearance from the heading level. Because it is a PublishSubject, link taps made
 * before anything subscribes are not replayed.
 */
package com.evtetec.prism.cards.ui

import android.net.Uri
import android.view.View
import com.evtetec.extensions.setAccessibilityHeading
import com.evtetec.model.core.TextLink
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2.ElementCard.HeadingElement
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.MaterialTextViewBinding
import com.evtetec.widget.styleabletext.Styling
import com.evtetec.widget.styleabletext.StylingInfo
import com.evtetec.widget.styleabletext.setStyledText
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * Binds a [HeadingElement] to an Android view that displays headings.
 */
class HeadingComponentBinder(view: View) : CardView2<HeadingElement> {

    val binding = MaterialTextViewBinding.bind(view)

    override fun observeEvents(cardData: Card<HeadingElement>): Observable<ComponentAction> =
    PublishSubject.create<ComponentAction>().toSerialized()
        .apply {
            binding.heading.setAccessibilityHeading()
            applyLinks(cardData, this)
            applyTextAppearance(cardData)
        }

    /**
     * Each TextLink becomes an underlined clickable span from start over length characters; with
     * no links, plain text is set and no spans are made.
     */
    fun applyLinks(data: Card<HeadingElement>, clickSubject: Subject<ComponentAction>) {
        val textStyles = data.detail.links.map { textLink -> StylingInfo(linkToStyling(textLink, clickSubject, data), textLink.start, textLink.length) }
        when (textStyles.isEmpty()) {
            true -> binding.heading.text = data.detail.text
            else -> binding.heading.setStyledText(data.detail.text, textStyles)
        }
    }

    fun applyTextAppearance(cardData: Card<HeadingElement>) {
        binding.heading.setTextAppearance(headlineSpanFor(cardData.detail.level))
    }

    fun linkToStyling(
        link: TextLink,
        clickSubject: Subject<ComponentAction>,
        data: Card<HeadingElement>
    ): Styling.Clickable =
        Styling.Clickable(
            enableUnderline = true,
            onClick = { clickSubject.onNext(ComponentAction(Uri.parse(link.url), data)) }
        )
}
