/*
 * Mutation input pairing an action grant string with a protection flag.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationWithActionGrantInput(val actionGrant: String, val isProfileCreationProtected: Boolean)
