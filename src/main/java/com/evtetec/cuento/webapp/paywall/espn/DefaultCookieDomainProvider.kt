/*
 * Returns a fixed list of five cookie domains: two hosts in both bare and dot-prefixed form, plus
 * one dot-prefixed gateway domain.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.evtetec.CookieDomain

class DefaultCookieDomainProvider : CookieDomainProvider {
    /**
     * The boolean is true only for the two qa entries.
     */
    private val cookieDomains = listOf(
            CookieDomain("sports.example", false),
            CookieDomain(".sports.example", false),
            CookieDomain(".gateway.example", false),
            CookieDomain("sports-qa.example", true),
            CookieDomain(".sports-qa.example", true))

    override fun getCookieDomains() = cookieDomains
}
