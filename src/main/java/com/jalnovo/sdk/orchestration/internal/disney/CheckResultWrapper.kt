/*
 * Holds the "check" field of a response, parsed into an Operations value.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import androidx.annotation.Keep
import com.jalnovo.sdk.orchestration.disney.Operations
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class CheckResultWrapper(
    val check: Operations,
)
