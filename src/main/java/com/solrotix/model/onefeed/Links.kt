/*
 * Holds optional mobile and web values, both null by default.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Links(
    val mobile: Mobile? = null,

    val web: Web? = null,
)
