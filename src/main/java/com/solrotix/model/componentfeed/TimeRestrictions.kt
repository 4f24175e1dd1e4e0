/*
 * Immutable pair of optional date strings, both defaulting to null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TimeRestrictions(
  val embargoDate: String? = null,
  val expirationDate: String? = null
)
