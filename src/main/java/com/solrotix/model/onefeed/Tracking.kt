/*
 * Holds nineteen optional values (two Int, two Boolean and fifteen String), each nullable and
 * defaulting to null, so any key missing from JSON leaves its property null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

/**
 * This annotation tells Moshi to use the TrackingJsonAdapter class for this type.
 */
@JsonClass(generateAdapter = true)
data class Tracking(
  val byline: String? = null,
  val contentScore: Int? = null,
  val index: Int? = null,
  val isCurated: Boolean? = null,
  val isPersonalized: Boolean? = null,
  val personalizedType: String? = null,
  val ruleName: String? = null,
  val ruleNumber: String? = null,
  val teamName: String? = null,
  val contentRuleName: String? = null,
  val coverageType: String? = null,
  val leagueName: String? = null,
  val sportName: String? = null,
  val trackingId: String? = null,
  val trackingName: String? = null,
  val categories: String? = null,
  val contentId: String? = null,
  val contentType: String? = null,
  val presentationType: String? = null
)
