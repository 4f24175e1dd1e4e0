/*
 * Holds optional label, textColor and background strings, each defaulting to null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SourceLabel(
  val label: String? = null,
  val textColor: String? = null,
  val background: String? = null
)
