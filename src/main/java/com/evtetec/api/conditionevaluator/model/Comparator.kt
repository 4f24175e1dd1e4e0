/*
 * Lists the operators a condition can compare with. GT, LT, EQUALS and NOT_EQUALS are read and
 * written in JSON as their symbols, and the rest by constant name.
 */
package com.evtetec.api.conditionevaluator.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Comparator {
    CONTAINS,
    IN,
    @Json(name = ">")
    GT,
    @Json(name = "<")
    LT,
    @Json(name = "==")
    EQUALS,
    @Json(name = "!=")
    NOT_EQUALS,
    EMPTY
}
