/*
 * Wraps a Card2 detail together with personalization in a sealed pair of variants, so a when over
 * Card covers every case. Both variants fall back to DefaultPersonalization and an empty
 * associatedData map when these are not given.
 */
package com.evtetec.prism.card

import com.evtetec.model.core.ModelReference
import com.evtetec.prism.card.personalization.DefaultPersonalization
import com.evtetec.prism.card.personalization.Personalization

sealed class Card<out DetailType : Card2> {

    abstract val detail: DetailType

    abstract val personalization: Personalization

    data class StandardCard<out DetailType : Card2.ElementCard>(
        override val detail: DetailType,
        override val personalization: Personalization = DefaultPersonalization,
        val associatedData: Map<String, Map<String, String>> = mapOf()
    ) : com.evtetec.prism.card.Card<DetailType>()

    /**
     * Only this variant implements CardContentProvider, so findContentProvider matches it directly
     * instead of falling back to its detail.
     */
    data class FormattedCard<out DetailType : Card2.ContentCard>(
        override val detail: DetailType,
        val format: CardFormat,
        override val content: ModelReference<*>,
        override val personalization: Personalization = DefaultPersonalization,
        val associatedData: Map<String, Map<String, String>> = mapOf()
    ) : com.evtetec.prism.card.Card<DetailType>(), CardContentProvider
}
