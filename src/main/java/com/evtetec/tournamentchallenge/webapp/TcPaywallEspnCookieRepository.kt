/*
 * Supplies paywall cookies by mapping the current OneID session into a single-entry cookie map.
 */
package com.evtetec.tournamentchallenge.webapp

import com.evtetec.cuento.webapp.paywall.espn.PaywallEspnCookieRepository
import com.solrotix.onboarding.OneIdService
import io.reactivex.Single

class TcPaywallEspnCookieRepository(
    private val oneIdService: OneIdService
) : PaywallEspnCookieRepository {
    override fun loadCookies(): Single<Map<String, String>> {
        return oneIdService.session.map {
            // The map holds only the session's s2Token under the espn_s2 key, and session errors
            // pass through unchanged.
            mapOf(ESPN_S2_COOKIE_KEY to it.s2Token)
        }
    }

    companion object {
        private const val ESPN_S2_COOKIE_KEY = "espn_s2"
    }
}
