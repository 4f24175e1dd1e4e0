/*
 * Bundles the collaborators that PaywallEspnModule reads field by field to construct the paywall
 * brain.
 */
package com.evtetec.cuento.webapp.paywall.espn.injection

import com.evtetec.CookieService
import com.evtetec.cuento.webapp.paywall.espn.CookieDomainProvider
import com.evtetec.cuento.webapp.paywall.espn.DefaultCookieDomainProvider
import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCookieRepository
import com.evtetec.cuento.webapp.paywall.espn.PaywallHandler
import com.evtetec.cuento.webapp.paywall.espn.SubscriptionHandler

/**
 * cookieDomainProvider defaults to a new DefaultCookieDomainProvider when omitted, so callers need
 * to supply only the other four fields.
 */
data class WebAppPaywallEspnDependencies(
    val paywallHandler: PaywallHandler,
    val subscriptionHandler: SubscriptionHandler,
    val paywallEspnCookieRepository: PaywallEspnCookieRepository,
    val cookieService: CookieService,
    val cookieDomainProvider: CookieDomainProvider = DefaultCookieDomainProvider()
)
