/*
 * Wraps an optional GlobalConfig, which is null when absent from the JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Config(
  val globalConfig: GlobalConfig?,
)
