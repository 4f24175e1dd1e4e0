/*
 * Holds one optional boolean flag, kidProofExitEnabled, which may be null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParentalControlsInput(
    val kidProofExitEnabled: Boolean?
)
