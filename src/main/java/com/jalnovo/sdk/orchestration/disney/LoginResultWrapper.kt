/*
 * Wraps a required LoginResult under the JSON key "login".
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResultWrapper(
    val login: LoginResult
)
