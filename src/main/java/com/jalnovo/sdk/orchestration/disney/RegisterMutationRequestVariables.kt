/*
 * Holds the registration input sent as a mutation request's variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RegisterMutationRequestVariables(
    public val registration: RegistrationInput
)
