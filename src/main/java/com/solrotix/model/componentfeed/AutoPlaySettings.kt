package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * No defaults, so callers pass all four; absent JSON keys arrive as null.
 */
@JsonClass(generateAdapter = true)
data class AutoPlaySettings(
  val automationIdentifier: String?,
  val isDefault: Boolean?,
  val label: String?,
  val type: String?,
)
