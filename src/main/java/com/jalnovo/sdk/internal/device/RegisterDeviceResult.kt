/*
 * Keeps only the __typename field, read into the typename property.
 */
package com.jalnovo.sdk.internal.device

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
class RegisterDeviceResult(@Json(name = "__typename") val typename: String)
