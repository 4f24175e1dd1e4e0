/*
 * Carries the email and password used as login credentials; both are required, non-null strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class LoginInput(
  /**
   * User's email address.
   */
  @Json(name = "email")
  public val email: String,
  /**
   * User's password.
   */
  @Json(name = "password")
  public val password: String
)
