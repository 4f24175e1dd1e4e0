/*
 * Declares two argument-free operations, subscribe and unsubscribe, that return nothing.
 */
package com.evtetec.cuento.webapp.paywall.espn

interface SubscriptionHandler {
    fun subscribe()
    fun unsubscribe()
}
