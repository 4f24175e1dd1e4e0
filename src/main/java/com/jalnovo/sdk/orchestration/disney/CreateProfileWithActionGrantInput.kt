/*
 * Pairs a required actionGrant string with a required CreateProfileFieldInput.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfileWithActionGrantInput (
    val actionGrant: String,
    val createProfile: CreateProfileFieldInput
)
