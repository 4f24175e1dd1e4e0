/*
 * Wraps one required updateProfileKidProofExit input as the mutation's variables object for Moshi.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileKidProofExitMutationRequestVariables(val updateProfileKidProofExit: UpdateProfileKidProofExitInput)
