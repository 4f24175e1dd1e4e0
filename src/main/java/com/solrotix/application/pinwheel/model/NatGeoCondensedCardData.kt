/*
 * Condensed card carrying only headline, styling and span text; its other CondensedCardData
 * members come from fixed getters.
 */
package com.solrotix.application.pinwheel.model

import com.evtetec.widget.styleabletext.StylingInfo
import com.melrolio.pinwheel.data.ContentType
import com.melrolio.pinwheel.data.UnknownContent
import com.solrotix.application.pinwheel.model.data.CondensedCardData

data class NatGeoCondensedCardData(
    override val headline: String?,
    override val stylingInfo: List<StylingInfo>?,
    override val spanText: String?
) : CondensedCardData {
    /**
     * Built anew on every read, not stored.
     */
    override val contentType: ContentType
        get() = UnknownContent()
    override val contentIcon: String?
        get() = null
    /**
     * Identical for every instance.
     */
    override val id: String
        get() = "unknown"
}
