/*
 * Carries the one non-null email string placed under a request's variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OperationsRequestVariables(
  val email: String
)
