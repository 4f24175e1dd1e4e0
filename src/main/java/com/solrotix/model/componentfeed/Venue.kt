package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Both fields default to null, so an empty JSON object decodes to Venue(null, null).
 */
@JsonClass(generateAdapter = true)
data class Venue(
  val location: String? = null,
  val name: String? = null
)
