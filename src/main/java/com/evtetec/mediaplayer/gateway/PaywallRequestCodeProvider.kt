/*
 * Ignores the subscription list and returns the request code fixed at construction.
 */
package com.evtetec.mediaplayer.gateway

import com.jalnovo.sdk.subscription.Subscription

internal class PaywallRequestCodeProvider (private val requestCode: Int?) : (List<Subscription>) -> Int? {
    override fun invoke(it: List<Subscription>) = requestCode
}
