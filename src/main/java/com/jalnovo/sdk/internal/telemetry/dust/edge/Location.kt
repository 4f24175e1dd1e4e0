/*
 * Holds a file string and a line number; LocationJsonAdapter maps it.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location (
  val file: String,
  val line: Int
)
