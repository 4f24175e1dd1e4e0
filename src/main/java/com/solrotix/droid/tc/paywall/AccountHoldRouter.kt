/*
 * Carries out the account-hold screen's side effects on the hosting activity. URLs open either in
 * an external viewer or in the in-app browser, entitlement refresh results either close the screen
 * or show a dialog, and logout signs the user out before closing. A failed refresh offers a Retry
 * button that sends a new refresh intent back into the view cycle from AccountHoldDependencies, so
 * the route loop can repeat until it succeeds or the user dismisses. Any side effect outside the
 * handled kinds is reported as a WarningEvent through the injected courier instead of throwing.
 */
package com.solrotix.droid.tc.paywall

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.calvetra.iap.R
import com.evtetec.courier.Courier
import com.evtetec.helper.activity.DialogButton
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.mvi.AndroidMviCycleFacade
import com.evtetec.mvi.MviRouter
import com.evtetec.mvi.MviSideEffect
import com.solrotix.billing.accounthold.injection.AccountHoldDependencies
import com.solrotix.billing.accounthold.view.AccountHoldIntent
import com.solrotix.billing.accounthold.viewModel.AccountHoldSideEffect
import com.evtetec.telx.dependencyinjection.CourierNode
import com.evtetec.telx.event.WarningEvent
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.onboarding.OnboardingLocation
import com.solrotix.droid.tc.ui.WebBrowserActivity
import javax.inject.Inject

class AccountHoldRouter @Inject constructor(
    private val context: AppCompatActivity,
    private val dialogHelper: DialogHelper,
    private val accountHoldDependencies: AccountHoldDependencies,
    @CourierNode("TournamentChallengeApplicationCourier") private val courier: Courier
) : MviRouter {

    /**
     * Success and Dismiss both just finish the activity. A failed refresh gets Retry and Dismiss
     * buttons, while an error gets only Dismiss.
     */
    override fun route(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is AccountHoldSideEffect.OpenUrl -> openUrl(
                sideEffect.type,
                sideEffect.url
            )
            is AccountHoldSideEffect.RefreshEntitlementsSuccessful -> context.finish()
            is AccountHoldSideEffect.RefreshEntitlementsFail -> showRefreshEntitlementsFailedDialog(
                sideEffect.refreshEntitlementFailedMessage,
                sideEffect.refreshEntitlementErrorMessage
            )
            is AccountHoldSideEffect.RefreshEntitlementsError -> showRefreshEntitlementsErrorDialog(
                sideEffect.refreshEntitlementErrorMessage
            )
            is AccountHoldSideEffect.Dismiss -> context.finish()
            is AccountHoldSideEffect.LogOut -> logout()
            else -> courier.send(
                WarningEvent(
                    AccountHoldRouter::class.java.simpleName + " received an unexpected side effect: $sideEffect"
                )
            )
        }
    }

    /**
     * Only the exact type "google" goes to an ACTION_VIEW intent for the parsed URL; every other
     * type loads the URL in WebBrowserActivity through the browser_url extra. Both launches use
     * request code 757, so a result handler cannot tell them apart by code.
     */
    private fun openUrl(type: String, url: String) {
        if (type == "google") {
            val webIntent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            context.startActivityForResult(webIntent, 757)
        } else {
            val currentIntent = Intent(context, WebBrowserActivity::class.java)
            currentIntent.putExtra("browser_url", url)
            context.startActivityForResult(currentIntent, 757)
        }
    }

    private fun showRefreshEntitlementsFailedDialog(
        refreshEntitlementFailedMessage: String,
        refreshEntitlementErrorMessage: String
    ) {
        // Retry fills the first button slot and Dismiss the second. The error dialog below instead
        // puts Dismiss in the first slot and leaves the rest null.
        dialogHelper.showAlertDialog(
            refreshEntitlementFailedMessage,
            null,
            false,
            R.style.Theme_AppCompat_DayNight_Dialog_Alert,
            createRetryButton(refreshEntitlementFailedMessage, refreshEntitlementErrorMessage),
            createDismissButton(),
            null
        )
    }

    private fun showRefreshEntitlementsErrorDialog(
        refreshEntitlementErrorMessage: String
    ) {
        dialogHelper.showAlertDialog(
            refreshEntitlementErrorMessage,
            null,
            false,
            R.style.Theme_AppCompat_DayNight_Dialog_Alert,
            createDismissButton(),
            null,
            null
        )
    }

    private fun createRetryButton(
        refreshEntitlementFailedMessage: String,
        refreshEntitlementErrorMessage: String
    ): DialogButton {
        // Retry re-sends the same two messages, so another failure shows the same dialogs again.
        return DialogButton("Retry") { _, _ ->
            accountHoldDependencies.viewCycle.dispatchIntent(
                AccountHoldIntent.RefreshEntitlements(
                    refreshEntitlementFailedMessage,
                    refreshEntitlementErrorMessage
                )
            )
        }
    }

    private fun createDismissButton(): DialogButton {
        return DialogButton("Dismiss") { _, _ ->
            context.finish()
        }
    }

    /**
     * Signs out through the Controller with the bracket onboarding location before finishing, so
     * the activity has not yet been finished while logOut runs.
     */
    private fun logout() {
        Controller.getInstance().logOut(context, OnboardingLocation.BRACKET)
        context.finish()
    }
}
