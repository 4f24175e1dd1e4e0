/*
 * Holds nullable action, direction and level strings, none with a default value.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Swipe(
  val action: String?,
  val direction: String?,
  val level: String?
)
