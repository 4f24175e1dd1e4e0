/*
 * Connects the subscriptions screen to the MVI base view. It turns the list adapter's button
 * events into SubscriptionsIntent values and draws each SubscriptionsViewState. initialize
 * attaches the adapter to the RecyclerView and maps up-navigation to a back press. render then
 * toggles the loading spinner, may show a blocking error dialog, pushes row data to the adapter
 * and shows at most one link-related toast.
 */
package com.evtetec.paywall.subscriptions.view

import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.courier.Courier
import com.evtetec.extensions.showOrGone
import com.evtetec.mvi.relay.UpNavigationPressed
import com.evtetec.mvi.view.AndroidMviView
import com.evtetec.mvi.view.helper.activity.ActivityHelper
import com.evtetec.mvi.view.helper.activity.DialogHelper
import com.evtetec.mvi.view.helper.activity.ToolbarHelper
import com.evtetec.paywall.R
import com.evtetec.paywall.subscriptions.viewmodel.SubscriptionsViewState
import com.evtetec.telx.event.WarningEvent
import com.solrotix.billing.nudge.ToastHelper

import io.reactivex.Observable

internal class SubscriptionsView(
        private val subscriptionsListAdapter: SubscriptionsListAdapter,
        private val toolbarHelper: ToolbarHelper,
        private val activityHelper: ActivityHelper,
        private val upNavigationRelay: Observable<UpNavigationPressed>,
        private val toastHelper: ToastHelper,
        private val courier: Courier,
        private val dialogHelper: DialogHelper,
        exceptionHandler: (Throwable) -> Unit) : AndroidMviView<SubscriptionsIntent, SubscriptionsViewState>(exceptionHandler) {

    override fun intentSources(): List<Observable<SubscriptionsIntent>> {
        return listOf(subscriptionEvents())
    }

    private fun subscriptionEvents(): Observable<SubscriptionsIntent> {
        // Each adapter event maps one-to-one onto an intent; Store has no entitlement, so it
        // becomes StoreManagement.
        return subscriptionsListAdapter.events().map {
            when(it) {
                is SubscriptionsViewEvent.Subscribe -> SubscriptionsIntent.Subscribe(it.entitlement)
                is SubscriptionsViewEvent.Store -> SubscriptionsIntent.StoreManagement
            }
        }
    }

    override fun render(viewState: SubscriptionsViewState) {
        val loadingIndicator = containerView.findViewById<ProgressBar>(R.id.subscriptions_loading_indicator)
        loadingIndicator.showOrGone(viewState.loading)

        // The dialog cannot be cancelled, and its button closes the activity; returning here skips
        // the list update and the toasts for this state.
        if (viewState.errorDialog) {
            dialogHelper.showDialog(R.string.subscription_error, cancelable = false, style = R.style.AlertDialogTheme, positiveButton = dialogHelper.positiveButtonToCloseActivity)
            return
        }

        // While loading, the adapter keeps showing its previous rows.
        if (!viewState.loading) {
            subscriptionsListAdapter.setSubscriptions(viewState.data)
        }

        when {
            // If both toast flags are set, only the linked toast appears.
            viewState.linkToast -> toastHelper.displayLinkedToast()
            viewState.unlinkToast -> toastHelper.displayUnlinkedToast()
        }
    }

    override fun initialize() {
        setupUpNavigationButton()
        val recyclerView = containerView.findViewById<RecyclerView>(R.id.subscriptions_list)
        recyclerView.adapter = subscriptionsListAdapter
    }

    private fun setupUpNavigationButton() {
        toolbarHelper.setupWithUpNavigationAndTitle()
        // Registered with the base class's composite disposable; stream errors are reported
        // through the courier as a warning instead of being thrown.
        addToCompositeDisposable(
                upNavigationRelay.subscribe(
                        { activityHelper.performBackPress() },
                        { throwable -> courier.send(WarningEvent("Error in up navigation", throwable)) }
                )
        )
    }
}
