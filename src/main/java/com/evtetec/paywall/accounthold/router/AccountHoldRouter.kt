/*
 * Turns side effects emitted for the account hold screen into platform actions: finishing the
 * activity, going home, opening a URL, and showing non-cancelable alert dialogs. consume is the
 * entry point; it matches on the side effect type and hands off to the helper methods below. The
 * retry dialog feeds back into the MVI loop by dispatching a RefreshEntitlements intent into the
 * subcomponent's view cycle. Unrecognized side effects are reported to the courier instead of
 * being thrown.
 */
package com.evtetec.paywall.accounthold.router

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.evtetec.courier.BaseCourier
import com.evtetec.helper.activity.DialogButton
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.mvi.MviSideEffect
import com.evtetec.mvi.MviSideEffectConsumer
import com.evtetec.navigation.ActivityArguments
import com.evtetec.navigation.HomeHandler
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.ThemeIds
import com.evtetec.paywall.accounthold.AccountHoldActivity
import com.evtetec.paywall.accounthold.injection.AccountHoldSubcomponent
import com.evtetec.paywall.accounthold.view.AccountHoldIntent
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.Dismiss as DismissSideEffect
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.LogOut as NoOpSideEffect
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.OpenUrl as OpenUrlSideEffect
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.RefreshEntitlementsError as RefreshEntitlementsErrorSideEffect
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.RefreshEntitlementsFail as RefreshEntitlementsFailSideEffect
import com.evtetec.paywall.accounthold.viewModel.AccountHoldSideEffect.RefreshEntitlementsSuccessful as RefreshEntitlementsSuccessSideEffect
import com.evtetec.telx.event.DetailsProblemEvent
import com.solrotix.webview.WebViewIntentFactory

/**
 * Platform side effect implementation
 */
class AccountHoldRouter(
        private val activity: AccountHoldActivity,
        private val dialogHelper: DialogHelper,
        private val accountHoldSubcomponent: AccountHoldSubcomponent,
        private val courier: BaseCourier,
        private val homeNavigator: HomeHandler
) : MviSideEffectConsumer {

    /**
     * Success and Dismiss both just finish the activity. The LogOut side effect, imported here as
     * NoOpSideEffect, routes to the home screen. Any other MviSideEffect is logged as a
     * DetailsProblemEvent and otherwise ignored.
     */
    override fun consume(sideEffect: MviSideEffect) {
        when (sideEffect) {
            is OpenUrlSideEffect -> openExternalUrl(sideEffect.type, sideEffect.url)
            is RefreshEntitlementsSuccessSideEffect -> activity.finish()
            is RefreshEntitlementsFailSideEffect -> showRetryDialog(sideEffect.refreshEntitlementFailedMessage, sideEffect.refreshEntitlementErrorMessage)
            is NoOpSideEffect -> homeNavigator.handle(ActivityArguments.Home())
            is RefreshEntitlementsErrorSideEffect -> showErrorDialog(sideEffect.refreshEntitlementErrorMessage)
            is DismissSideEffect -> activity.finish()
            else -> courier.submit(DetailsProblemEvent("${AccountHoldRouter::class.java.simpleName} received an unexpected side effect: $sideEffect"))
        }
    }

    /**
     * The click ignores which button was pressed and carries both messages forward, so the new
     * refresh request has the same texts available for its own outcome.
     */
    fun buildRetryDialog(refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String) = DialogButton(
            label = activity.getString(StringIds.retry),
            action = DialogInterface.OnClickListener { dialog, button -> onRetryClicked(refreshEntitlementFailedMessage, refreshEntitlementErrorMessage, dialog, button) }
    )

    /**
     * Dispatching through viewCycle sends the retry back through the normal intent pipeline rather
     * than calling the refresh logic directly.
     */
    private fun onRetryClicked(refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String, dialog: DialogInterface?, button: Int) = accountHoldSubcomponent.viewCycle.dispatchIntent(
            AccountHoldIntent.RefreshEntitlements(refreshEntitlementFailedMessage, refreshEntitlementErrorMessage)
    )

    /**
     * Shared by the retry dialog (as its negative button) and the error dialog (as its only
     * button); either way, pressing it closes the whole screen.
     */
    fun buildDismissDialog() = DialogButton(
            label = activity.getString(StringIds.error_dialog_dismiss_button),
            action = DialogInterface.OnClickListener { dialog, button -> onDismissClicked(dialog, button) }
    )

    private fun onDismissClicked(dialog: DialogInterface?, button: Int) = activity.finish()

    /**
     * A type of exactly "google" opens the URL with an ACTION_VIEW intent, handled by whatever app
     * claims it. Any other value, including an empty string, opens it in the in-app web view. Both
     * branches start for a result with the same request code 757.
     */
    fun openExternalUrl(type: String, url: String) = if (type == "google") {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        activity.startActivityForResult(browserIntent, 757)
    } else {
        activity.startActivityForResult(
                WebViewIntentFactory.createIntent(
                        activity,
                        url,
                        launchedForResult = true
                ), 757
        )
    }

    /**
     * The dialog shows the failure message and cannot be cancelled by back or outside taps, so the
     * user must choose Retry or Dismiss.
     */
    fun showRetryDialog(refreshEntitlementFailedMessage: String, refreshEntitlementErrorMessage: String) {
        dialogHelper.showAlertDialog(refreshEntitlementFailedMessage, cancelable = false, style = ThemeIds.Theme_AppCompat_DayNight_Dialog_Alert,
                positiveButton = buildRetryDialog(refreshEntitlementFailedMessage, refreshEntitlementErrorMessage), negativeButton = buildDismissDialog()
        )
    }

    /**
     * Unlike the retry dialog, this offers no retry, only a dismiss button that finishes the
     * activity.
     */
    fun showErrorDialog(refreshEntitlementErrorMessage: String) {
        dialogHelper.showAlertDialog(refreshEntitlementErrorMessage, cancelable = false, style = ThemeIds.Theme_AppCompat_DayNight_Dialog_Alert,
                positiveButton = buildDismissDialog()
        )
    }
}
