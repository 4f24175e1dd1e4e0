/*
 * Renders the subscription paywall's state onto a view-binding layout, and turns adapter clicks,
 * dialog buttons and purchase results into SubscriptionsIntent values. onBindingReady runs the
 * setup: up-navigation, the starting dark-mode value, the list adapter, the purchase provider
 * connection and a subscription to purchase results, each stream kept through addDisposable.
 * onRender then either shows an error dialog and stops, or updates the list, toasts and theme. The
 * darkMode field is shared by both methods, so the background is themed again only when the
 * rendered value changes.
 */
package com.evtetec.paywall.paywall.subscriptions.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.savedstate.SavedStateRegistry
import com.evtetec.courier.BaseCourier
import com.evtetec.extensions.isDarkModeEnabled
import com.evtetec.extensions.showOrGone
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogButton
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.app.StringResources
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.log.LogRouter
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.BindingMviView
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.evtetec.paywall.ColorIds
import com.evtetec.paywall.StringIds
import com.evtetec.paywall.ThemeIds
import com.evtetec.paywall.databinding.ActivityMviSubscriptionsBinding
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster
import com.evtetec.paywall.paywall.subscriptions.enums.SubscriptionErrorDialog
import com.evtetec.paywall.paywall.subscriptions.viewmodel.SubscriptionsViewState
import com.evtetec.purchase.PurchaseProvider
import com.evtetec.purchase.Product2
import com.evtetec.purchase.PurchaseEvent2
import com.evtetec.telx.event.DetailsProblemEvent
import io.reactivex.Observable

internal class SubscriptionsView(
    private val activity: Activity,
    private val subscriptionsListAdapter: SubscriptionsAdapter,
    private val toolbarHelper: ToolbarHelper,
    private val activityHelper: ActivityHelper,
    private val purchaseProvider: PurchaseProvider<out Product2>,
    private val upNavigationRelay: Observable<RefreshEvent>,
    private val toastHelper: AccountLinkToaster,
    private val courier: BaseCourier,
    private val dialogHelper: DialogHelper,
    private val stringHelper: StringResources,
    private val themedColorHelper: ThemedColorHelper,
    private val darkModeFeatureEnabled: Boolean,
    savedStateRegistry: SavedStateRegistry,
    exceptionHandler: (error: Throwable) -> Unit
) : BindingMviView<ActivityMviSubscriptionsBinding, SubscriptionsIntent, SubscriptionsViewState>(
    savedStateRegistry,
    savedStateKey,
    exceptionHandler
) {

    /**
     * Dark-mode value the list was last themed for. It is null until onBindingReady sets it, and
     * onRender compares each state against it.
     */
    private var darkMode: Boolean? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ActivityMviSubscriptionsBinding =
        ActivityMviSubscriptionsBinding::inflate


    override fun onRender(viewState: SubscriptionsViewState, savedViewState: Bundle?): Unit =
        with(binding) {
            subscriptionsLoadingIndicator.showOrGone(viewState.loading)

            viewState.errorDialog?.let { errorDialog ->
                when (errorDialog) {
                    SubscriptionErrorDialog.SUBSCRIPTION -> showSubscriptionError()
                    SubscriptionErrorDialog.PAYWALL -> showLoadError()
                    SubscriptionErrorDialog.LOCATION -> showLocationError()
                }
                // Returning here skips the list update, the toasts and the theme check, so a
                // render that carries an error dialog leaves the list as it was.
                return
            }

            // While loading, the adapter keeps its previous list instead of receiving
            // viewState.data.
            if (!viewState.loading) {
                subscriptionsListAdapter.setSubscriptions(viewState.data)
            }

            when {
                // The toasts exclude each other: if linkToast and unlinkToast are both true, only
                // the link toast is shown.
                viewState.linkToast -> toastHelper.showLinkSuccessToast()
                viewState.unlinkToast -> toastHelper.showUnlinkSuccessToast()
            }

            // Example: onBindingReady stored false, and a state arrives with darkMode true, so the
            // background is re-themed and true is stored. Later states with true then skip this
            // block.
            if (viewState.darkMode != darkMode) {
                applyThemedBackground()
                darkMode = viewState.darkMode
            }
        }

    /**
     * Sets the color scheme for the list and the adapter's subviews based on the theme.
     */
    fun applyThemedBackground() {
        // The adapter's subviews are re-themed first, then the list background takes the themed
        // support color.
        subscriptionsListAdapter.refreshTheme()
        binding.subscriptionsList.setBackgroundColor(
            themedColorHelper.getColor(ColorIds.subscription_support_background)
        )
    }

    fun setupUpNavigationButton() {
        toolbarHelper.applyNoTitleStyle()
        // Each up-navigation event navigates back. A stream error is sent to the courier as a
        // DetailsProblemEvent instead of being thrown.
        upNavigationRelay.subscribe(
                { activityHelper.navigateBack() },
                { error -> courier.submit(DetailsProblemEvent("Error in up navigation", error)) }
            ).addDisposable()
    }

    fun showLocationError() = dialogHelper.showDialogResTitle(
        title = StringIds.error_paywall_location,
        cancelable = false,
        style = ThemeIds.AlertDialogTheme,
        positiveButton = DialogButton(stringHelper.getString2(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            // After the dialog closes, DismissError goes back to the model through produceIntent,
            // the same way the load error dialog reports.
            produceIntent(SubscriptionsIntent.DismissError)
        }
    )

    fun showLoadError() = dialogHelper.showDialogResTitle(
        title = StringIds.error_paywall_load,
        cancelable = false,
        style = ThemeIds.AlertDialogTheme,
        positiveButton = DialogButton(stringHelper.getString2(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            produceIntent(SubscriptionsIntent.DismissError)
        }
    )

    /**
     * Unlike the other two dialogs, this one sends no intent; its only button comes from
     * dialogHelper.createDismissAndFinishButton.
     */
    fun showSubscriptionError() = dialogHelper.showDialogResTitle(
        title = StringIds.subscription_error,
        cancelable = false,
        style = ThemeIds.AlertDialogTheme,
        positiveButton = dialogHelper.createDismissAndFinishButton()
    )

    /**
     * Creates an [Observable] with [SubscriptionsIntent] intents from
     * the [subscriptionsListAdapter].
     *
     * @return one of the intent sources of this view.
     */
    fun subscriptionEvents(): Observable<SubscriptionsIntent> =
        subscriptionsListAdapter.intents()
            .map { event ->
                when (event) {
                    is SubscriptionIntent.PurchaseIntent -> SubscriptionsIntent.PurchaseSelected
                    is SubscriptionIntent.OpenAppIntent -> SubscriptionsIntent.OpenAppSelected
                }
            }

    /**
     * Only adapter events are a declared intent source. Dialog and purchase intents enter through
     * produceIntent instead.
     */
    override fun intentSources(): List<Observable<SubscriptionsIntent>> =
        listOf(subscriptionEvents())

    override fun onBindingReady() {
        setupUpNavigationButton()

        // With the dark-mode feature on, darkMode follows the current configuration. Otherwise
        // night mode is forced to MODE_NIGHT_NO if it is set to anything else, and darkMode is
        // false in both remaining branches.
        if (darkModeFeatureEnabled) {
            darkMode = activityHelper.context.resources.configuration.isDarkModeEnabled
        } else if (activityHelper.nightMode != AppCompatDelegate.MODE_NIGHT_NO) {
            activityHelper.nightMode = AppCompatDelegate.MODE_NIGHT_NO
            darkMode = false
        } else {
            darkMode = false
        }

        binding.subscriptionsList.adapter = subscriptionsListAdapter

        // The provider is connected with the activity before its results are observed below.
        purchaseProvider.connect(activity)

        (
            purchaseProvider.observeResults()
                .subscribe(
                    { event ->
                        if (event is PurchaseEvent2.RedemptionCompleted) {
                            // Only RedemptionCompleted becomes an intent. Every other purchase
                            // event is just logged, and errors are logged with their throwable.
                            produceIntent(SubscriptionsIntent.PurchaseSucceeded)
                        } else {
                            LogRouter.fourthChannel
                                .logMessage("purchaseEvents() event $event")
                        }
                    },
                    { error ->
                        LogRouter.firstChannel
                            .logThrowableWithMessage(error, "purchaseEvents() error")
                    }
                )
        ).addDisposable()
    }
}
