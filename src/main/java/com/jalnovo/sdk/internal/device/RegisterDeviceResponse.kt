/*
 * Models a device registration result as a Grant with grant type and assertion.
 */
package com.jalnovo.sdk.internal.device

import com.jalnovo.sdk.token.Grant

sealed class RegisterDeviceResponse : Grant {
    data class Success(override val grantType: String, override val assertion: String) : RegisterDeviceResponse()
}
