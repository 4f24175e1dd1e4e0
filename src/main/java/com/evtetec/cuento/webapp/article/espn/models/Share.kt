/*
 * Headline and description default to empty strings rather than null; link defaults to null.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Share(
    val description: String? = "",
    val headline: String? = "",
    val link: Link? = null
)
