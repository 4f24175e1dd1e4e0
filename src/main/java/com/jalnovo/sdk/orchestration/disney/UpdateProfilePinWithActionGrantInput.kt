/*
 * Groups the profile id, new PIN and action grant as three required strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinWithActionGrantInput(
    val profileId: String,
    val newPin: String,
    val actionGrant: String
)
