/*
 * Holds the headline, description and link of a shareable item read from JSON, and converts it
 * into a Share.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.componentfeed.Share
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnShareItem(
    val headline: String? = null,
    val description: String? = null,
    val link: EspnLinkItem? = null
) {
    fun toShare(): Share {
        // A missing link stays null in the resulting Share.
        val link = link?.toLink()
        return Share(description, headline, link)
    }
}
