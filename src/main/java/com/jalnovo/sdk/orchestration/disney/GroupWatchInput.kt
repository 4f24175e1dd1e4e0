/*
 * Holds the same single nullable enabled flag as GroupWatch, as a separate type.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupWatchInput(
    val enabled: Boolean?
)
