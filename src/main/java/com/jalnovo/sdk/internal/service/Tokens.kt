/*
 * Holds string constants: brace-wrapped placeholder tokens for the access token, identity token,
 * API key and content transaction ID, plus HTTP header names for version, platform, client ID,
 * authorization and content transaction ID.
 */
package com.jalnovo.sdk.internal.service

object Tokens {

    const val ACCESS_TOKEN = "{accessToken}"
    const val IDENTITY_TOKEN = "{identityToken}"
    const val API_KEY = "{apiKey}"

    const val VERSION = "X-BAMSDK-Version"
    const val PLATFORM = "X-BAMSDK-Platform"
    const val CLIENT_ID = "X-BAMSDK-Client-ID"
    const val AUTHORIZATION = "Authorization"

    const val CONTENT_TRANSACTION_ID_HEADER_NAME = "X-Content-Transaction-ID"
    const val CONTENT_TRANSACTION_ID_TEMPLATE = "{contentTransactionId}"
}
