package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

/**
 * Input to register a user's account
 * @param attributes Information having to do with an account for which registration is being required.
 * @param email Email portion of user account credentials
 * @param profileName Name of profile to use for this account
 * @param metadata Optional metadata describing registration tracking.
 * @param password Password to use with this account
 */
@JsonClass(generateAdapter = true)
data class RegistrationInput(
        val attributes: RegistrationInputAttributes,
        val email: String,
        val metadata: MetadataInput?,
        val password: String,
        val profileName: String?
)
