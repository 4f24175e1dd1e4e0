/*
 * Names the kinds of condition node, which JSON holds as lowercase words and parcels hold by
 * constant name.
 */
package com.evtetec.api.conditionevaluator.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Type {
    @Json(name = "and")
    AND,
    @Json(name = "not")
    NOT,
    @Json(name = "or")
    OR,
    @Json(name = "expression")
    EXPRESSION
}
