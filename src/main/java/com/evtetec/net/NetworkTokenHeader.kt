package com.evtetec.net

/**
 * Token information that will be used to apply in the request
 * [name] is the name of the header
 * [token] is the token value
 */
data class NetworkTokenHeader(val name: String, val token: String)
