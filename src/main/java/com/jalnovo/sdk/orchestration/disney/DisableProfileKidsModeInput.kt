/*
 * Profile id plus email and password credentials; all three are required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisableProfileKidsModeInput(
    val profileId: String,
    val email: String,
    val password: String
)
