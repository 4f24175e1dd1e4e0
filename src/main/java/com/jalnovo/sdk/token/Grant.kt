package com.jalnovo.sdk.token

/**
 * A grant the token service exchanges for an access token: its grant type and its assertion.
 */
interface Grant {
    val grantType: String
    val assertion: String
}
