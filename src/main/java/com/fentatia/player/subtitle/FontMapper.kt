/*
 * Holds a font family name that maps to the JSON key font-family.
 */
package com.fentatia.player.subtitle

import androidx.annotation.Keep
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class FontMapper(
        @Json(name = "font-family")
        val fontFamily: String?
)
