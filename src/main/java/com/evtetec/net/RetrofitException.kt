/*
 * Wraps a failed network or HTTP call together with a category, the request URL and the Retrofit
 * response when there is one.
 */
package com.evtetec.net

import retrofit2.Response

class RetrofitException(
    message: String?,
    val url: String?,
    val response: Response<*>?,
    val type: Type,
    exception: Throwable
) : RuntimeException(message, exception) {

    enum class Type {
        NETWORK,
        NETWORK_SOCKET_TIMEOUT,
        NETWORK_UNKNOWN_HOST,
        HTTP,
        HTTP_BAD_REQUEST,
        HTTP_NOT_AUTHORIZED,
        HTTP_FORBIDDEN,
        HTTP_NOT_FOUND,
        HTTP_INTERNAL_SERVER_ERROR,
        HTTP_BAD_GATEWAY,
        UNEXPECTED
    }

    /**
     * Computed on the first toString and cached after that; it is empty when there is no response
     * or no error body.
     */
    private val errorBodyText: String by lazy { response?.errorBody()?.string() ?: "" }

    override fun toString(): String {
        return "${super.toString()} : $type : $url : $errorBodyText"
    }
}
