/*
 * Extension on the card body binding that ImageCardBinder2 calls for every regular card, taking
 * the card detail from the wrapped card data.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CardBodyBinding
import io.reactivex.Observable

fun CardBodyBinding.bindCardImage(cardData: Card<Card2.ContentCard.RegularCard>): Observable<ComponentAction> {

    val card = cardData.detail

    card.mediaBadge
    card.cardStyle

    // Always ends in a NullPointerException
    throw NullPointerException()
}
