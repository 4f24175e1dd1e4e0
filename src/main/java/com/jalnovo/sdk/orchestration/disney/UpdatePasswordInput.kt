package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * @property email The e-mail address of the account whose password is changed.
 * @property newPassword The new password.
 * @property oldPassword The current password.
 */
@JsonClass(generateAdapter = true)
data class UpdatePasswordInput(
  val email: String,
  val newPassword: String,
  val oldPassword: String
)
