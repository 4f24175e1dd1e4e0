/*
 * Gson location record for a session whose annotations map snake_case JSON keys to fields; every
 * field except type may be null.
 */
package com.jalnovo.sdk.session

import androidx.annotation.Keep
import com.fentatia.shadow.gson.annotations.SerializedName

@Keep
data class SessionLocation(
    @SerializedName("type")
    val type: LocationType,
    @SerializedName("zip_code")
    val zipCode: String?,
    @SerializedName("country_code")
    val countryCode: String?,
    @SerializedName("dma")
    val dma: Int?
)
