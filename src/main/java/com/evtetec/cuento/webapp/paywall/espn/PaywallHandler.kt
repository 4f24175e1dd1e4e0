/*
 * Declares an observable stream of paywall tag sets and a nullable tag setter.
 */
package com.evtetec.cuento.webapp.paywall.espn

import io.reactivex.Observable

interface PaywallHandler {
    fun observePaywallTags(): Observable<Set<String>>
    fun setPaywallTag(paywallTag: String?)
}
