/*
 * Wraps the PIN input under the createProfilePin variable name that the mutation declares.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfilePinMutationRequestVariables(
	val createProfilePin: CreateProfilePinInput)
