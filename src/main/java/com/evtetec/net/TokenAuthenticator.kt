package com.evtetec.net

import com.evtetec.networking.retryCount
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Authenticator called after a request is successfully made and the response is a failed response
 */
class TokenAuthenticator(
    private val retries: Int,
    private val networkTokenProvider: NetworkTokenProvider
) : Authenticator {

    /**
     *  Call upon authentication failing to acquire a new authentication [token]
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and hand the failed response to the caller.
        if (retries < response.retryCount()) {
            return null
        }

        val token = networkTokenProvider.refreshToken(response.request.url.toString())

        // A null token also ends retrying. Otherwise the old header is replaced, not duplicated.
        return token?.let { response.request.newBuilder().removeHeader(it.name).addHeader(it.name, it.token).build() }
    }
}
