/*
 * Base contract for lead cards on top of CardData, and every field is nullable. Its detailTags use
 * the componentfeed DetailTag, not the core DetailTag used by BrowseLeadCardData.
 */
package com.solrotix.application.pinwheel.model.data

import com.melrolio.pinwheel.data.CardData
import com.solrotix.model.componentfeed.DetailTag

interface LeadCardData : CardData {
    val primaryText: String?
    val secondaryText: String?
    val backgroundUrl: String?
    val type: String?
    val detailTags: List<DetailTag>?
    val coverUrl: String?
}
