package com.jalnovo.sdk.internal.configuration

/**
 * The subject_token_type sent in a token exchange, by the kind of subject token.
 */
object SubjectTokenTypes {
    val DEFAULT: Map<String, String> = mapOf(
        "device" to "urn:fentatia:params:oauth:token-type:device",
        "account" to "urn:fentatia:params:oauth:token-type:account",
        "refresh" to "urn:ietf:params:oauth:token-type:refresh_token"
    )
}
