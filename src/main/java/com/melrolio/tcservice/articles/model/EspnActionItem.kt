/*
 * Holds an optional url, type and fullURL for one action and converts them into an Action.
 */
package com.melrolio.tcservice.articles.model

import com.solrotix.model.componentfeed.Action
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EspnActionItem(
    val url: String? = null,
    val type: String? = null,
    val fullURL: String? = null,
) {
    /**
     * Arguments are positional: fullURL, then type, then url.
     */
    fun toAction(): Action {
        return Action(
            fullURL,
            type,
            url
        )
    }
}
