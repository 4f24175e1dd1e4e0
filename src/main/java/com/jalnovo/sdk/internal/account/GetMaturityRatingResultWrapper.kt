/*
 * Top-level shape of the query's data, holding the required me object.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetMaturityRatingResultWrapper(
    val me: ShallowMe
)
