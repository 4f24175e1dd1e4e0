/*
 * Connection types; the cellular constants serialize through Moshi as "3g", "4g" and "5g".
 */
package com.jalnovo.sdk.media

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class NetworkType {
    @Json(name = "3g") cellular3g,
    @Json(name = "4g") cellular4g,
    @Json(name = "5g") cellular5g,
    wifi,
    ethernet,
    unknown,
}
