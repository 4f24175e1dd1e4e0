/*
 * Share text plus a link whose action URL, or else full URL, gives shareUrl; text fields default
 * to empty.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(

    val description: String? = "",

    val headline: String? = "",

    val link: Link? = null

) {

	val shareUrl: String?
		get() = link?.action?.url ?: link?.action?.fullURL
}
