/*
 * Binds a pull quote element to a quote text and an attribution line. The quote text is set first,
 * then the attribution is built from the attribution and title fields.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.TextImageBinding
import io.reactivex.Observable

class QuoteCardBinder(view: View) : CardView2<Card2.ElementCard.PullQuoteElement> {

    private val binding = TextImageBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ElementCard.PullQuoteElement>): Observable<ComponentAction> {

        val card = cardData.detail

        binding.quote.setTextAndShow(card.text)

        showAttribution(card)

        // Observable.empty completes at once without emitting anything, unlike the never streams
        // used by some other binders.
        return Observable.empty()
    }

    private fun showAttribution(card: Card2.ElementCard.PullQuoteElement) {
        // The title is added only when it is not blank; for example, attribution "Author" and
        // title "Editor" give "Author, Editor", and a blank title leaves just "Author".
        val text = card.attribution +
                if (card.title.isBlank()) "" else ", ${card.title}"
        binding.quoteAttribution.setTextAndShow(text)
    }

}
