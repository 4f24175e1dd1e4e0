/*
 * Holds the login input sent as the request's variables object.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginMutationRequestVariables(
    val login: LoginInput
)
