/*
 * Names the mutation's single variable, requestPreAuth, which holds the input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestPreAuthMutationRequestVariables(
        val requestPreAuth: RequestPreAuthInput
)
