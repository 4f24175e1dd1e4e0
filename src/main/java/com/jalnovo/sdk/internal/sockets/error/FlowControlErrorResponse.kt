/*
 * JSON body that holds a required list of FlowControlError entries under errors.
 */
package com.jalnovo.sdk.internal.sockets.error

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
internal data class FlowControlErrorResponse(
    val errors: List<FlowControlError>
)
