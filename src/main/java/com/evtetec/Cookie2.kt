package com.evtetec

/**
 * One cookie as the header text `name=value` that CookieManager reads and writes.
 */
data class Cookie2(val value: String)
