/*
 * Input carrying a profile identifier, passed as a mutation variable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableProfileKidsModeInput(
    val profileId: String
)
