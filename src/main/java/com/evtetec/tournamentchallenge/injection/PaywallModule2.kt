/*
 * Supplies a new AccountLinkContextBuilder on each call.
 */
package com.evtetec.tournamentchallenge.injection

import com.evtetec.paywall.AccountLinkContextBuilder

class PaywallModule2 {
    fun providePaywall(): AccountLinkContextBuilder {
        return AccountLinkContextBuilder()
    }
}
