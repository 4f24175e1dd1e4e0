/*
 * Holds one required boolean, accepted, decoded by its generated JSON adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProfileKidProofExitResult(val accepted: Boolean)
