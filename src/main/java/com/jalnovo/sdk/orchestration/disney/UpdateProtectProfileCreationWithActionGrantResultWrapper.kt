/*
 * Holds the mutation response payload under its single required field,
 * updateProtectProfileCreationWithActionGrant.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationWithActionGrantResultWrapper(
    val updateProtectProfileCreationWithActionGrant: UpdateProtectProfileCreationResult
)
