/*
 * Wraps one required result under the updateProfileKidProofExit key for JSON decoding.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileKidProofExitResultWrapper(val updateProfileKidProofExit: UpdateProfileKidProofExitResult)
