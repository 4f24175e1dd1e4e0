/*
 * Holds optional email settings, where email may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommunicationSettings(
  val email: Email?,
)
