/*
 * Holds the single updateProfilePinWithActionGrant result object so Moshi can read it from a
 * response.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UpdateProfilePinWithActionGrantResultWrapper(
    val updateProfilePinWithActionGrant: UpdateProfilePinResult
)
