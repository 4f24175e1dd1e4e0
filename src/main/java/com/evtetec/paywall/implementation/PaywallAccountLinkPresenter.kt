/*
 * Answers the account-link presenter listener by always reporting a non-tablet device and
 * returning the context passed to the constructor. Both tracking callbacks do nothing.
 */
package com.evtetec.paywall.implementation

import android.content.Context

import com.solrotix.billing.utils.PaywallClientInterfaceContract

class PaywallAccountLinkPresenter(
        private val clientContext: Context
) : PaywallClientInterfaceContract.AccountLinkPresenterListener {
    override val isTablet: Boolean
        get() = false

    override val context: Context get() {
        return clientContext
    }

    override fun onTrackLinkAccountError() {
    }

    override fun onTrackLinkAccountSuccess() {
    }
}
