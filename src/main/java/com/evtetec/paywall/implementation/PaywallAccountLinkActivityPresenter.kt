/*
 * Implements the account-link activity listener with every callback left empty, so each lifecycle
 * and action notification is accepted and ignored. The constructor's context is stored but never
 * read.
 */
package com.evtetec.paywall.implementation

import android.content.Context

import com.solrotix.billing.utils.PaywallClientInterfaceContract

/**
 * Empty stub implementation.
 */
class PaywallAccountLinkActivityPresenter(val context: Context) :
    PaywallClientInterfaceContract.AccountLinkActivityListener {
    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onTurnOnNotification() {
    }

    override fun onTrackABTestSuccess() {
    }

    override fun onDoAccountLink() {
    }

    override fun onGoToMvpdLogin() {
    }
}
