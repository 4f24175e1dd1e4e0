package com.jalvivik.core.networking

/**
 * A converted response: the raw OkHttp response and the body it was turned into.
 */
data class Response<out T>(val rawResponse: okhttp3.Response, val body: T)
