/*
 * Two product kinds, serialized by Moshi as "Live" and "VOD".
 */
package com.jalnovo.sdk.media.qoe

import androidx.annotation.Keep
import com.squareup.moshi.Json

@Keep
enum class ProductType {
    @Json(name = "Live") live,
    @Json(name = "VOD") vod
}
