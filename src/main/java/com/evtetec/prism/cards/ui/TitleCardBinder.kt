/*
 * Binds a title element to the title view of a text pair layout. Each observeEvents call marks the
 * view as an accessibility heading and sets its text, and the returned stream emits no actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setAccessibilityHeading
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.TextPairBinding
import io.reactivex.Observable

class TitleCardBinder(view: View) : CardView2<Card2.ElementCard.TitleElement> {

    private val binding = TextPairBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ElementCard.TitleElement>): Observable<ComponentAction> {

        binding.title.apply {
            // The view is marked as a heading on every bind, not only the first, so a reused view
            // always keeps heading semantics.
            setAccessibilityHeading()
            text = cardData.detail.text
        }

        // The never stream neither emits nor completes, so callers get no actions from this card.
        return Observable.never()
    }
}
