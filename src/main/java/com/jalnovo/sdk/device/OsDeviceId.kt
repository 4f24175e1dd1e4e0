/*
 * Holds one device identifier string paired with its kind.
 */
package com.jalnovo.sdk.device

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OsDeviceId(val identifier: String, val type: OsDeviceIdType)
