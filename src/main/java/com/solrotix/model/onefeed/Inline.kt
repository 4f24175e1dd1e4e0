/*
 * Holds an action, a title and an icon, each nullable, for mapping to JSON with Moshi.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inline(
    val action: String?,
    val title: String?,
    val icon: String?
)
