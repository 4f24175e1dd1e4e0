/*
 * Holds two optional boolean flags, either of which may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentalControls(
    val kidProofExitEnabled: Boolean?,
    val isPinProtected: Boolean?
)
