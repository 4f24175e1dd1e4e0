/*
 * Comparison operators for a Condition; three are read and written as symbols, the others by
 * constant name.
 */
package com.evtetec.api.commerce.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Comparator {
    CONTAINS,
    @Json(name = ">") GT,
    @Json(name = "<") LT,
    @Json(name = "==") EQUALS,
    EMPTY,
}
