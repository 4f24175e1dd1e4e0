/*
 * Declares a one-shot RxJava Single that loads cookies as a string map.
 */
package com.evtetec.cuento.webapp.paywall.espn

import io.reactivex.Single

interface PaywallEspnCookieRepository {
    fun loadCookies(): Single<Map<String, String>>
}
