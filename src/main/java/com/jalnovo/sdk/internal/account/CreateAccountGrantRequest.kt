/*
 * Request body that carries an identity token under the JSON key id_token.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateAccountGrantRequest(@Json(name = "id_token") val identityToken: String)
