/*
 * Wraps the input under the key that the query declares as its variable.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables(
    val enableProfileAge21VerifiedWithActionGrant: EnableProfileAge21VerifiedWithActionGrantInput
)
