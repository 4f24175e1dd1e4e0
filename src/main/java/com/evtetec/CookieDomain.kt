/*
 * Pairs a cookie domain with whether it should be written only when isEnabled() holds.
 */
package com.evtetec

data class CookieDomain(val domain: String, val debugOnly: Boolean)
