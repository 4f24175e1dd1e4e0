package com.evtetec.paywall.cookie.sports

import android.webkit.CookieManager

/**
 * Writes the user's entitlements as a cookie for a page's URL, so the page's paywall sees them.
 */
object SportsCookieWriter {
    const val ENTITLEMENTS_COOKIE = "entitlements"

    fun setEntitlementsCookie(url: String, entitlements: String) {
        CookieManager.getInstance().setCookie(url, "$ENTITLEMENTS_COOKIE=$entitlements")
    }
}
