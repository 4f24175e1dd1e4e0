/*
 * Share content whose description and headline default to empty strings and whose link defaults to
 * null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(
    val description: String? = "",
    val headline: String? = "",
    val link: Link? = null
) {

    /**
     * Uses action.url, falling back to action.fullURL, and returns null when link or action is
     * absent.
     */
    fun getLinkUrl(): String? {
        return link?.let { linkObj ->
            linkObj.action?.let { action ->
                action.url ?: action.fullURL
            }
        }
    }
}
