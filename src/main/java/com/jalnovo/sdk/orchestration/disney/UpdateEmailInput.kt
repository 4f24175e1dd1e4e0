/*
 * Holds the new email, the old email and the password, all required non-null strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateEmailInput(
    val newEmail: String,
    val oldEmail: String,
    val password: String,
)
