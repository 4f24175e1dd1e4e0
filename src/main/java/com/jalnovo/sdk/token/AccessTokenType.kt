package com.jalnovo.sdk.token

/**
 * Whom an access token stands for.
 */
enum class AccessTokenType {
    Device,
    Account
}
