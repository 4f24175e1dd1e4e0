/*
 * Binds enhanced content cards into the card content layout. The binding is made once at
 * construction, and every observeEvents call passes the card data straight to bindImmersiveCard
 * and returns its stream.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CardContentBinding
import io.reactivex.Observable

class ImmersiveCardBinder(view: View) : CardView2<Card2.ContentCard.EnhancedCard> {

    private val binding = CardContentBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.EnhancedCard>): Observable<ComponentAction> {
        return binding.bindImmersiveCard(cardData)
    }
}
