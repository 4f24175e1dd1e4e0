/*
 * Holds a single nullable enabled flag, keeping null distinct from false.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupWatch(
    val enabled: Boolean?
)
