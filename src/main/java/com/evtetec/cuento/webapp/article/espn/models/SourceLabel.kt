/*
 * Three optional strings for a label and its colors, each defaulting to null.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SourceLabel(
    val label: String? = null,
    val textColor: String? = null,
    val background: String? = null
)
