/*
 * Declares the read-only fields a browse lead card exposes on top of CardData: a Thumbnail
 * background, primary text, a type string and detail tags, all of which may be null.
 */
package com.solrotix.application.pinwheel.model.data

import com.evtetec.model.core.DetailTag
import com.evtetec.model.core.Thumbnail
import com.melrolio.pinwheel.data.CardData

interface BrowseLeadCardData : CardData {
    val background: Thumbnail?
    val primaryText: String?
    val type: String?
    val detailTags: List<DetailTag>?
}
