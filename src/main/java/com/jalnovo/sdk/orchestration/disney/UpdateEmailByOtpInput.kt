/*
 * Carries the new and old email, a passcode and a logout-all-devices flag, all of them required.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailByOtpInput(
    val newEmail: String,
    val oldEmail: String,
    val passcode: String,
    val logoutAllDevices: Boolean
)
