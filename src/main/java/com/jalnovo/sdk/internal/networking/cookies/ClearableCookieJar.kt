package com.jalnovo.sdk.internal.networking.cookies

import okhttp3.CookieJar

/**
 * A `CookieJar` that also provides methods for removing cookies from
 * the cookie storage.
 */
interface ClearableCookieJar : CookieJar {
	/**
	 * Remove all cookies from the cookie storage
	 */
	fun clear()

	/**
	 * Remove all session cookies from the cookie storage
	 */
	fun clearSession()
}
