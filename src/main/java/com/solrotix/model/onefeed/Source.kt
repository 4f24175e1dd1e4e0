/*
 * Holds an optional href string that defaults to null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Source(
  val href: String? = null
)
