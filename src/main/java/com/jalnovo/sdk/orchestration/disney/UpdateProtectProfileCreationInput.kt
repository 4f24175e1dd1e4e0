/*
 * Carries the email, password and protection flag sent to update profile-creation protection.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationInput(
    val email: String,
    val password: String,
    val isProfileCreationProtected: Boolean
)
