/*
 * Holds a required endpoint and optional operationName; ServiceConfigurationJsonAdapter maps it.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceConfiguration (
  val endpoint: String,
  val operationName: String?
)
