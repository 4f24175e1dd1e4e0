/*
 * One error entry with a required code and description, converted to and from JSON by Moshi.
 */
package com.jalnovo.sdk.internal.sockets.error

import androidx.annotation.Keep
import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class FlowControlError(
    override val code: String,
    override val description: String
): ErrorReason
