/*
 * Turns subscription side effects from the view model into Android navigation against the hosting
 * Activity. consume sends each known effect to one of four launch methods and reports any other
 * effect as a problem event through the courier instead of throwing. Before the commerce container
 * is shown, the entitlement manager is asked for account-hold packages, and if one exists, the
 * account hold screen opens in its place. The account hold screen and the commerce container are
 * both started for a result under the same request code, so results from either one arrive with
 * that code.
 */
package com.evtetec.paywall.paywall.subscriptions.router

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.evtetec.commerce.container.createContainerIntent
import com.evtetec.commerce.container.view.item.CommerceContainer
import com.evtetec.courier.BaseCourier
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.paywall.accounthold.AccountHoldNavigator
import com.evtetec.paywall.paywall.nudge.AccountLinkActivity
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsSideEffect
import com.evtetec.purchase.PageEvent
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.billing.BaseUserEntitlementManager

/**
 * Request code shared by the account hold and commerce container launches that this handler starts
 * for a result.
 */
private const val SUBS_REQUEST_CODE = 138

/**
 * MVI side effect handler for the Subscriptions screen. Side effects that act on the UI,
 * such as launching an activity (for result), are handled here.
 */
class SubscriptionsSideEffectHandler(
    private val context: Activity,
    private val userEntitlementManager: BaseUserEntitlementManager,
    private val courier: BaseCourier
) : MviSideEffectConsumer {

    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is SubscriptionsSideEffect.Subscribe -> showCommerceContainer(sideEffect.commerceContainer)
            is SubscriptionsSideEffect.Dismiss -> openSubscriptionsManagement()
            is SubscriptionsSideEffect.OpenAccountLink -> openAccountLink(sideEffect.navMethod)
            is SubscriptionsSideEffect.ReloadPage -> openAccountHold()
            else -> {
                // An unknown effect is reported rather than thrown, so an unhandled subtype
                // produces no change on screen.
                courier.submit(
                    DetailsProblemEvent(SubscriptionsSideEffectHandler::class.java.simpleName + " received an unexpected side effect: " + sideEffect)
                )
            }
        }
    }

    fun openAccountHold() {
        // A null result means no package is on hold, and nothing is started.
        userEntitlementManager.getAccountHoldPackages(context)?.let { accountHoldItem ->
            AccountHoldNavigator.start(context, accountHoldItem, SUBS_REQUEST_CODE)
        }
    }

    fun openAccountLink(navMethod: String) {
        AccountLinkActivity.startActivityForNudgeResult(context, navMethod, false)
    }


    fun showCommerceContainer(commerceContainer: CommerceContainer) {
        val accountHoldItem = userEntitlementManager.getAccountHoldPackages(context)

        accountHoldItem?.let {
            AccountHoldNavigator.start(context, it, SUBS_REQUEST_CODE)
            // Returns early, so the commerce container never opens while an account hold package
            // exists.
            return
        }

        // When there is no hold, the container opens only if this entitlement flag is false;
        // otherwise the call ends with no navigation.
        if (!userEntitlementManager.hasEspnPlus) {
            courier.submit(PageEvent("Settings"))
            context.startActivityForResult(createContainerIntent(context, commerceContainer), SUBS_REQUEST_CODE)
        }
    }

    fun openSubscriptionsManagement() {
        with(context) {
            startActivity(
                Intent(Intent.ACTION_VIEW).apply {
                    // Opens the store's subscriptions page through an implicit view intent, which
                    // is not started for a result.
                    data = Uri.parse("https://play.google.com/store/account/subscriptions")
                }
            )
        }
    }
}
