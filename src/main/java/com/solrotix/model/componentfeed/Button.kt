package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any subset may be supplied, including none.
 */
@JsonClass(generateAdapter = true)
data class Button(
  val action: String? = null,
  val backgroundColor: String? = null,
  val backgroundHighlightedColor: String? = null,
  val borderColor: String? = null,
  val borderHighlightedColor: String? = null,
  val imageURL: String? = null,
  val labelColor: String? = null,
  val labelHighlightedColor: String? = null,
  val text: String? = null,
  val type: String? = null,
  val isExternal: Boolean? = null,
)
