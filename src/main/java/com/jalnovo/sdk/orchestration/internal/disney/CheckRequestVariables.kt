/*
 * Holds the single email value that CheckRequest sends as its GraphQL variables.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class CheckRequestVariables(
    val email: String,
)
