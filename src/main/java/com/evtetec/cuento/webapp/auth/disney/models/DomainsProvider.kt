/*
 * Defines one method that returns the cookie domains an implementation supplies.
 */
package com.evtetec.cuento.webapp.auth.disney.models

import com.evtetec.CookieDomain

interface DomainsProvider {
    fun getDomains(): List<CookieDomain>
}
