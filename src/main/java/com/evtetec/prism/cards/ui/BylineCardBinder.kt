/*
 * Binds a byline element card by passing the element's override text to setTextAndShow on the
 * byline view. observeEvents returns an empty observable after binding, so this card reports no
 * component actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.TextBinding
import io.reactivex.Observable

class BylineCardBinder(view: View) : CardView2<Card2.ElementCard.BylineElement> {

    private val binding = TextBinding.bind(view)

    override fun release() {
        super.release()
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.BylineElement>): Observable<ComponentAction> =
        cardData.detail.apply {
            binding.byline.setTextAndShow(this.override)
        }.let { Observable.empty() }


}
