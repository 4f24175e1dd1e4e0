/*
 * Request variables object holding one AuthenticateInput under the JSON key input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthenticateForActionGrantRequestVariables(
    val input: AuthenticateInput
)
