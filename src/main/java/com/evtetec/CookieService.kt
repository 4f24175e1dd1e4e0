/*
 * Writes cookies into the WebView cookie store for one domain, adding only values the domain
 * doesn't already hold. It can also clear the whole store as a Completable that completes once the
 * removal callback fires.
 */
package com.evtetec

import android.webkit.CookieManager
import com.evtetec.extensions.isEnabled
import io.reactivex.Completable

class CookieService {

    fun createClearCookiesCompletable(): Completable {
        return Completable.create { emitter ->
            CookieManager.getInstance().removeAllCookies { emitter.onComplete() }
        }
    }

    fun setCookies(cookieDomain: CookieDomain, vararg cookies: Cookie2) {
        setCookiesForDomain(cookieDomain, cookies)
    }

    fun setCookiesForDomain(
        cookieDomain: CookieDomain,
        cookies: Array<out Cookie2>
    ) {
        // Debug-only domains are skipped entirely while isEnabled() is false.
        if (cookieDomain.debugOnly && isEnabled().not()) {
            return
        }

        val cookieManager = CookieManager.getInstance()
        val currentCookies = cookieManager.getCookieList(cookieDomain.domain)

        // Only set cookies that the domain does not already hold
        for (newCookieValue in cookies.asSequence().map { it.value }.filter { !currentCookies.contains(it) }) {
            // Matching is on the whole "name=value" string. With "a=1; b=2" stored, "a=1" is
            // skipped, but "a=2" and "c=3" are both written.
            cookieManager.setCookie(cookieDomain.domain, newCookieValue)
        }
    }

    fun CookieManager.getCookieList(domain: String): List<String> {
        // A null cookie string yields an empty list, so every given cookie gets set.
        return getCookie(domain)?.split("; ").orEmpty()
    }
}
