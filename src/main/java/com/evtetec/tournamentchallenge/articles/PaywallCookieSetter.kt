/*
 * Its loadArticle only passes the URL and entitlements string to SportsCookieWriter to set an
 * entitlements cookie.
 */
package com.evtetec.tournamentchallenge.articles

import com.evtetec.paywall.cookie.sports.SportsCookieWriter
import com.solrotix.articleviewer.repository.ArticleLoader

class PaywallCookieSetter : ArticleLoader {
    override fun loadArticle(url: String, entitlements: String) {
        SportsCookieWriter.setEntitlementsCookie(url, entitlements)
    }
}
