package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Both a missing key and JSON null leave gameDetails null.
 */
@JsonClass(generateAdapter = true)
data class Overrides(
    val gameDetails: GameDetails? = null
)
