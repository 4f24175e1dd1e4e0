/*
 * Node kinds for a Condition, matched in JSON by the lowercase names given.
 */
package com.evtetec.api.commerce.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class Type {
    @Json(name = "and") AND,
    @Json(name = "not") NOT,
    @Json(name = "or") OR,
    @Json(name = "expression") EXPRESSION,
}
