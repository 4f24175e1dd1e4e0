/*
 * Carries grant_type and assertion strings, serving both as a Grant and as a
 * CreateAccountGrantResponse; neither may be null.
 */
package com.jalnovo.sdk.internal.account

import androidx.annotation.Keep
import com.jalnovo.sdk.token.Grant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
public data class Success(
  @Json(name = "grant_type") override val grantType: String,
  @Json(name = "assertion") override val assertion: String
) : Grant, CreateAccountGrantResponse
