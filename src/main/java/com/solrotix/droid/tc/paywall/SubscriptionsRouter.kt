/*
 * Turns subscription-screen side effects into navigation: subscribe and reload requests start the
 * paywall gateway for a result, dismissal opens the store's subscription page, and any other
 * effect becomes a warning event sent through the injected courier.
 */
package com.solrotix.droid.tc.paywall

import android.app.Activity
import android.content.Intent

import com.evtetec.courier.Courier
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsSideEffect
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.WarningEvent
import com.solrotix.billing.BaseUserEntitlementManager
import com.solrotix.billing.paywall.REQUEST_CODE_PAYWALL

import javax.inject.Inject

import org.jetbrains.anko.browse

private const val SUBSCRIPTIONS_MANAGEMENT = "Subscriptions Management"

class SubscriptionsRouter @Inject constructor(
    private val context: Activity,
    private val userEntitlementManager: BaseUserEntitlementManager,
    @CourierNode("TournamentChallengeApplicationCourier")
    private val courier: Courier
) : MviRouter {

    override fun route(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is SubscriptionsSideEffect.Subscribe,
            SubscriptionsSideEffect.ReloadPage -> {
                // Both cases launch the same gateway, and its result returns to the injected
                // activity's onActivityResult under REQUEST_CODE_PAYWALL.
                context.startActivityForResult(
                    Intent(context, PaywallGatewayActivity::class.java),
                    REQUEST_CODE_PAYWALL
                )
            }
            is SubscriptionsSideEffect.Dismiss -> launchPlayStoreSubscriptionManagement()
            else -> {
                // Unexpected effects are reported rather than thrown, with the message naming this
                // class and the effect's string form.
                courier.send(WarningEvent("${SubscriptionsRouter::class.java.simpleName} received an unexpected side effect: $sideEffect"))
            }
        }
    }

    private fun launchPlayStoreSubscriptionManagement() {
        context.browse("https://play.google.com/store/account/subscriptions")
    }
}
