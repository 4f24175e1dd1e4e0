/*
 * Three nullable strings with no defaults, so each must be passed.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Inline(
    val action: String?,
    val title: String?,
    val icon: String?
)
