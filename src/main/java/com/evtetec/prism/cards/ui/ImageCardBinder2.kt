/*
 * Binds regular content cards into the card body layout. The binding is built once from the view,
 * and each observeEvents call hands the card data to bindCardImage, whose stream it returns
 * unchanged.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CardBodyBinding
import io.reactivex.Observable

class ImageCardBinder2(view: View) : CardView2<Card2.ContentCard.RegularCard> {

    private val binding = CardBodyBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> {
        return binding.bindCardImage(cardData)
    }
}
