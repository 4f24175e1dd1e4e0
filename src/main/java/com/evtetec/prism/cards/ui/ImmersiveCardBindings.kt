/*
 * Extension on the card content binding that ImmersiveCardBinder calls for each enhanced card,
 * reading the style from the card detail.
 */
package com.evtetec.prism.cards.ui

import com.evtetec.prism.card.Card
import com.evtetec.prism.card.Card2
import com.evtetec.prism.card.ComponentAction
import com.evtetec.prism.cards.databinding.CardContentBinding
import io.reactivex.Observable

fun CardContentBinding.bindImmersiveCard(cardData: Card<Card2.ContentCard.EnhancedCard>): Observable<ComponentAction> {

    cardData.detail.cardStyle

    // Always ends in a NullPointerException
    throw NullPointerException()
}
