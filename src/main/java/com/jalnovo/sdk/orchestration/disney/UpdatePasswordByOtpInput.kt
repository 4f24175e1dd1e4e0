package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * @property email The e-mail address of the account whose password is reset.
 * @property newPassword The new password.
 * @property passcode The one-time passcode.
 * @property logoutAllDevices Whether all devices are logged out.
 */
@JsonClass(generateAdapter = true)
data class UpdatePasswordByOtpInput(
  val email: String,
  val newPassword: String,
  val passcode: String,
  val logoutAllDevices: Boolean
)
