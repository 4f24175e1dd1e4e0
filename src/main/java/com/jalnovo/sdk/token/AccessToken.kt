package com.jalnovo.sdk.token

/**
 * Anything that carries an access token string.
 */
interface AccessToken {
    val accessToken: String
}
