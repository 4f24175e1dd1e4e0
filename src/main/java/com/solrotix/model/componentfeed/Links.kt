/*
 * Optional mobile and web entries, both null when not supplied.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    val mobile: Mobile? = null,
    val web: Web? = null
)
