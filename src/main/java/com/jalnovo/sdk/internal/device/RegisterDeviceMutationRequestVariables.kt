/*
 * Holds the single registerDevice input nested under the request's variables key.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RegisterDeviceMutationRequestVariables(
        val registerDevice: RegisterDeviceInput
)
