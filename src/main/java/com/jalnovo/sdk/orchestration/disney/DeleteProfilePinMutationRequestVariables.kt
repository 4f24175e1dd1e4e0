/*
 * Holds the single required input object sent under the deleteProfilePin key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteProfilePinMutationRequestVariables(
    val deleteProfilePin: DeleteProfilePinInput
)
