/*
 * Turns the current session into web app cookies. Each session value from oneIdService.session
 * becomes a map holding its swid under SWID and its s2Token under espn_s2. An error from the
 * Single passes through unchanged.
 */
package com.evtetec.tournamentchallenge.injection.webapp.glue

import com.evtetec.cuento.webapp.auth.disney.AuthDisneyCookieRepository
import com.solrotix.onboarding.OneIdService
import io.reactivex.Single

class TcAuthDisneyCookieRepository(
    private val oneIdService: OneIdService
) : AuthDisneyCookieRepository {
    override fun fetchCookies(): Single<Map<String, String>> {
        return oneIdService.session
            .map { s ->
                mapOf(
                    "SWID" to s.swid,
                    "espn_s2" to s.s2Token
                )
            }
    }
}
