/*
 * Holds a required type and an optional subType, mapped to and from JSON through Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
        val subType: String?,
        val type: String
)
