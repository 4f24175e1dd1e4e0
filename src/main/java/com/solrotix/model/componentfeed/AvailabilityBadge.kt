package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * The only field is nullable, so a missing "icon" key yields null.
 */
@JsonClass(generateAdapter = true)
data class AvailabilityBadge(
  val icon: String?,
)
