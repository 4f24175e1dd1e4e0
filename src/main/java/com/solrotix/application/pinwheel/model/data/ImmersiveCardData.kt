/*
 * Declares an immersive card's nullable text, detail tags, source label, media badge and
 * background image, plus a carouselCard flag that is never null.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.CardData

interface ImmersiveCardData : CardData {
    val description: String?
    val cardDetailTags: List<CardDetailTag>?
    val headline: String?
    val sourceLabel: SourceLabel?
    val mediaBadge: MediaBadge?
    val backgroundImage: String?
    val carouselCard: Boolean
}
