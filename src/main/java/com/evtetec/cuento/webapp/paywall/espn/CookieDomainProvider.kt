/*
 * Supplies the cookie domains that PaywallEspnBrain writes each paywall cookie to.
 */
package com.evtetec.cuento.webapp.paywall.espn

import com.evtetec.CookieDomain

interface CookieDomainProvider {
    fun getCookieDomains(): List<CookieDomain>
}
