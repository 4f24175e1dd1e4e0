/*
 * Holds the device-registration fields sent as input to the registerDevice mutation; Moshi
 * generates its adapter, and only deviceLanguage and metadata may be null.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.jalnovo.sdk.device.DeviceAttributes
import com.jalnovo.sdk.internal.graphql.MetadataInput
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
internal data class RegisterDeviceInput(
        val applicationRuntime: String,
        val attributes: DeviceAttributes,
        val deviceFamily: String,
        val deviceLanguage: String?,
        val deviceProfile: String,
        val metadata: MetadataInput?,
        val devicePlatformId: String
)
