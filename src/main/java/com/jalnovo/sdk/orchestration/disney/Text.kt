/*
 * Holds six non-null strings that TextJsonAdapter reads and writes in order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Text(
  val content: String,
  val field: String,
  val language: String,
  val sourceEntity: String,
  val targetEntity: String,
  val type: String
)
