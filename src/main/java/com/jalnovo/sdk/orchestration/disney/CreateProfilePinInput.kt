/*
 * Carries the single required newPin string, which CreateProfilePinInputJsonAdapter converts to
 * and from JSON.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateProfilePinInput(
	val newPin: String)
