package com.solrotix.application.pinwheel.model.data

import com.evtetec.model.core.AspectRatio
import com.melrolio.pinwheel.data.CardData

/**
 * Every field is nullable, as the card models that implement it supply them.
 */
interface CompactImmersiveCardData : CardData {
    val backgroundImage: String?
    val headline: String?
    val imageRatio: AspectRatio?
    val columnWidth: Int?
    val actionTap: String?
}
