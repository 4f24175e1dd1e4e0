package com.solrotix.billing.paywall

/**
 * Contract for moving a paywall dialog forward, into error, or cancelling it.
 */
interface PaywallDialogStateMachine {
    fun nextState()
    fun toError()
    fun cancel()
}
