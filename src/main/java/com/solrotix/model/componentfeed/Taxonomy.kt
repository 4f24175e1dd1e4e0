package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Both properties are nullable without defaults; a missing key yields null.
 */
@JsonClass(generateAdapter = true)
public data class Taxonomy(
  val title: String?,
  val type: String?
)
