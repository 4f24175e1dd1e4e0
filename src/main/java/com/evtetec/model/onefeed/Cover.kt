/*
 * Holds a nullable url, placeholder and credit string for a cover.
 */
package com.evtetec.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Cover(
    val url: String?,
    val placeholder: String?,
    val credit: String?
)
