package com.evtetec.net

/**
 * Supplies the token header for a request URL: [TokenInterceptor] adds the current one, [TokenAuthenticator] asks for
 * a fresh one after a 401. Null means no token.
 */
interface NetworkTokenProvider {
    fun accessToken(url: String): NetworkTokenHeader?

    fun refreshToken(url: String): NetworkTokenHeader?
}
