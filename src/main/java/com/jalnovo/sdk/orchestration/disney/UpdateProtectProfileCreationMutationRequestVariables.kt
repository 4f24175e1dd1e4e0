/*
 * Holds the single input object sent under the "updateProtectProfileCreation" variables key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationMutationRequestVariables(
    val updateProtectProfileCreation: UpdateProtectProfileCreationInput
)
