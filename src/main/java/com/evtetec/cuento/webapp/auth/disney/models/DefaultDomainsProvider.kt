/*
 * Supplies a fixed list of five cookie domains, most in both bare and leading-dot form, returning
 * the same list on every call.
 */
package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.CookieDomain

class DefaultDomainsProvider : DomainsProvider {
    private val domains = listOf(
        CookieDomain("solrotix.com", false),
        CookieDomain(".solrotix.com", false),
        CookieDomain(".go.com", false),
        CookieDomain("espnqa.com", true),
        CookieDomain(".espnqa.com", true)
    )

    override fun getDomains(): List<CookieDomain> {
        return domains
    }
}
