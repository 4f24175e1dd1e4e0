/*
 * Binds an image element card to an expandable-text card layout. observeEvents sets the card's
 * image on the bound image view and then returns an empty observable, so this card emits no
 * component actions.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.ExpandableTextCardBinding
import io.reactivex.Observable

class ArticleCardBinder(view: View) : CardView2<Card2.ElementCard.ImageElement> {

    private val binding = ExpandableTextCardBinding.bind(view)

    override fun release() {
        super.release()
    }

    override fun observeEvents(cardData: Card<Card2.ElementCard.ImageElement>): Observable<ComponentAction> =
        binding.apply {
            image.setImage(cardData.detail.image)
        }.let { Observable.empty() }



}
