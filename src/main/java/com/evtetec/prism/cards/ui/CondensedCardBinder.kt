/*
 * Binds a condensed content card to a text layout. It shows the card's primary text as the title
 * and its detail tags as a delimited line, and turns every tap on the card root into a
 * ComponentAction.
 */
package com.evtetec.prism.cards.ui

import android.view.View
import com.evtetec.extensions.setTextAndShow
import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.CardHelper
import com.evtetec.prism.card.CardView2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CardTextBinding
import com.evtetec.prism.cards.ui.helper.delimitedDetailTags
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class CondensedCardBinder(view: View) :
    CardView2<Card2.ContentCard.CondensedCard> {

    val binding: CardTextBinding = CardTextBinding.bind(view)

    override fun release() {
        CardHelper.prepare(this)
    }

    override fun observeEvents(cardData: Card<Card2.ContentCard.CondensedCard>): Observable<ComponentAction> {
        return binding.bind(cardData)
    }

    private fun CardTextBinding.bind(
        cardData: Card<Card2.ContentCard.CondensedCard>
    ): Observable<ComponentAction> {
        val content = cardData.detail

        title.setTextAndShow(content.primaryText)
        detailTag.setTextAndShow(content.delimitedDetailTags)

        // Emits one action per tap. Each action pairs the primary text with the card's tap action
        // and carries the card data; the stream stays open while subscribed.
        return root.clicks().map {
            ComponentAction(
                ComponentAction.Action(
                    content.primaryText,
                    content.tapAction
                ), cardData
            )
        }
    }
}
