package com.jalnovo.sdk.internal.account

/**
 * The result of an account call together with the raw [response] it came in (whose headers may
 * carry a refreshed token); the result is made from [result] each time it is read.
 */
internal class TokenRefreshWrapper<out T>(val response: okhttp3.Response, private val result: () -> T) {
    val value: T
        get() = result()
}
