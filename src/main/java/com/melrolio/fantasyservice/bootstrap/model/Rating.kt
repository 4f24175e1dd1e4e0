/*
 * Configures a rating prompt's counts, title, message and buttons; every field is optional and
 * defaults to null when absent from JSON.
 */
package com.melrolio.fantasyservice.bootstrap.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Rating(
  val uid: String? = null,
  val type: String? = null,
  val promptAfterCount: Int? = null,
  val maybeLaterCount: Int? = null,
  val snoozeCount: Int? = null,
  val title: String? = null,
  val message: String? = null,
  val buttons: List<RatingButton>? = null,
)
