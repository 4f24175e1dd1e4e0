package com.solrotix.droid.tc.util

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager

object CookieUtils {
    private const val INSIDER_MIGRATION_COOKIE = "insiderMigration"

    /**
     * Sets the user's entitlement string as a cookie on the page's host, so the page knows the
     * user's entitlements when it loads.
     */
    @JvmStatic
    fun setInsiderMigrationCookie(url: String, context: Context, entitlements: String?) {
        val host = Uri.parse(url).host ?: return
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(host, "$INSIDER_MIGRATION_COOKIE=${entitlements ?: ""}")
        cookieManager.flush()
    }
}
