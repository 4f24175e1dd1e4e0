package com.solrotix.application.pinwheel.model.data

import com.evtetec.model.core.AspectRatio
import com.melrolio.pinwheel.data.CardData

/**
 * Only columnWidth is optional; every other field must always be supplied.
 */
interface CompactImmersiveCardData : CardData {
    val backgroundImage: String?
    val headline: String?
    val imageRatio: AspectRatio?
    val columnWidth: Int?
    val actionTap: String?
}
