package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.FullCardBinding
import io.reactivex.Observable

class EnhancedImmersiveCardBinder(view: View) : CardView2<Card2.ContentCard.EnhancedCard> {

    /**
     * Binds the full card layout, while ImmersiveCardBinder binds CardContentBinding for the same
     * card type.
     */
    private val binding = FullCardBinding.bind(view)

    override fun observeEvents(cardData: Card<Card2.ContentCard.EnhancedCard>): Observable<ComponentAction> {
        return binding.bindCard(cardData)
    }
}
