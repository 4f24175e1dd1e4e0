/*
 * Wraps the result object found under the "updateProtectProfileCreation" key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationResultWrapper(
    val updateProtectProfileCreation: UpdateProtectProfileCreationResult
)
