/*
 * Puts the text of a dek element into a caption view. The binding is created once, and each
 * observeEvents call sets the text and returns a stream that completes at once with no actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.TextOnlyBinding
import io.reactivex.Observable

class TextCardBinder(view: View) : CardView2<Card2.ElementCard.DekElement> {

    private val binding = TextOnlyBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ElementCard.DekElement>): Observable<ComponentAction> {

        // Plain assignment leaves the view's visibility as it was; unlike setTextAndShow, it never
        // makes the view visible.
        binding.captionText.text = cardData.detail.text

        return Observable.empty()
    }
}
