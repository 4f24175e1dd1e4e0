/*
 * Holds the single updateProfilePin input as a JSON variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfilePinMutationRequestVariables(
    val updateProfilePin: UpdateProfilePinInput
)
