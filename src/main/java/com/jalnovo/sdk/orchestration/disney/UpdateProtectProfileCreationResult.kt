/*
 * Carries the boolean "accepted" flag for a profile-creation update.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationResult(
    val accepted: Boolean
)
