/*
 * Wraps the mutation input under the single variable name the GraphQL query declares.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateProtectProfileCreationWithActionGrantMutationRequestVariables(
        val updateProtectProfileCreationWithActionGrant: UpdateProtectProfileCreationWithActionGrantInput
)
