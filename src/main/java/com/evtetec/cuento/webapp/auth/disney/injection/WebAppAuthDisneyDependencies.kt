/*
 * Bundles the app-supplied services that the Disney auth brain needs: identity, cookie fetching
 * and storage, user info, and cookie domains. The cookie domains default to DefaultDomainsProvider
 * when none is given.
 */
package com.evtetec.cuento.webapp.auth.disney.injection

import com.evtetec.CookieService
import com.evtetec.cuento.webapp.auth.disney.AuthDisneyCookieRepository
import com.evtetec.cuento.webapp.auth.disney.models.DefaultDomainsProvider
import com.evtetec.cuento.webapp.auth.disney.models.DomainsProvider
import com.evtetec.cuento.webapp.auth.disney.models.UserInfoRepository
import com.evtetec.identity.core.IdentityService

data class WebAppAuthDisneyDependencies(
    val identityProvider: IdentityService<*>,
    val authDisneyCookieRepository: AuthDisneyCookieRepository,
    val cookieService: CookieService,
    val userInfoProvider: UserInfoRepository,
    val cookieDomainProvider: DomainsProvider = DefaultDomainsProvider()
)
