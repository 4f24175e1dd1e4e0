/*
 * Moshi-generated JSON model for a feed header; each field is nullable and defaults to null when
 * absent.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Header(
  val action: String? = null,
  val color: String? = null,
  val image: String? = null,
  val isBreakingNews: Boolean? = null,
  val label: String? = null,
  val sublabel: String? = null,
  val actionText: String? = null,
  val title: String? = null
)
