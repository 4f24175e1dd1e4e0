/*
 * Declares a stacked card's nullable thumbnail, headline, description and media badge beyond
 * CardData.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.CardData

interface StackedCardData : CardData {
    val thumbnail: String?
    val headline: String?
    val description: String?
    val mediaBadge: MediaBadge?
}
