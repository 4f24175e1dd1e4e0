/*
 * Creates the objects the subscriptions view needs: a list adapter, a toast creator, a stream of
 * refresh events and the SubscriptionsView itself. provideSubscriptionsView combines the adapter
 * and refresh stream from this class with helpers, flags and a saved state registry supplied by
 * other bindings. It takes the purchase provider, courier and string helper from the container
 * dependencies.
 */
package com.evtetec.paywall.paywall.subscriptions.injection

import android.app.Activity
import com.evtetec.helper.activity.ActivityHelper
import com.evtetec.helper.activity.DialogHelper
import com.evtetec.helper.app.ThemedColorHelper
import com.evtetec.helper.app.ThemedDrawableHelper
import com.evtetec.mvi.relay.EventRelay
import com.evtetec.mvi.relay.RefreshEvent
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.paywall.paywall.nudge.AccountLinkToaster
import com.evtetec.paywall.paywall.nudge.ToastCreator
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsAdapter
import com.evtetec.paywall.paywall.subscriptions.view.SubscriptionsView
import androidx.savedstate.SavedStateRegistry
import dagger.Provides
import io.reactivex.Observable

/**
 * Wire up your View-specific dependencies here. These include:
 *  - Subscriptions view
 *  - list adapter
 *  - view helpers
 *
 */
@SuppressWarnings("LongParameterList", "TooManyFunctions")
internal class SubscriptionsViewModule {

    /**
     * The adapter is built around the injected ThemedDrawableHelper.
     */
    @Provides
    fun provideListAdapter(
        themedDrawableHelper: ThemedDrawableHelper
    ) = SubscriptionsAdapter(themedDrawableHelper)

    /**
     * ToastCreator is built directly on the injected Activity.
     */
    @Provides
    fun provideNudgeHelper(activity: Activity) = ToastCreator(activity)

    /**
     * Asks the shared EventRelay for events of type RefreshEvent; SubscriptionsView receives this
     * stream as its upNavigationRelay.
     */
    @Provides
    fun provideUpNavigationRelay(
        relay: EventRelay
    ): Observable<RefreshEvent> = relay.observeType(
        RefreshEvent::class.java
    )

    /**
     * The exception handler is wrapped so errors raised by the view are reported with
     * SubscriptionsView's class name as the first argument, which tells them apart from errors
     * wrapped the same way with the ViewModel's name.
     */
    @Provides
    fun provideSubscriptionsView(
        dependencies: SubscriptionsContainerDependencies,
        activity: Activity,
        listAdapter: SubscriptionsAdapter,
        toolbarHelper: ActivityToolbarHelper,
        activityHelper: ActivityHelper,
        upNavigationRelay: Observable<RefreshEvent>,
        toastHelper: AccountLinkToaster,
        dialogHelper: DialogHelper,
        themedColorHelper: ThemedColorHelper,
        darkModeFeatureEnabled: Boolean,
        savedStateRegistry: SavedStateRegistry,
        exceptionHandler: (String, Throwable?) -> Unit
    ): SubscriptionsView = SubscriptionsView(
        activity = activity,
        subscriptionsListAdapter = listAdapter,
        toolbarHelper = toolbarHelper,
        activityHelper = activityHelper,
        purchaseProvider = dependencies.purchaseProvider,
        upNavigationRelay = upNavigationRelay,
        toastHelper = toastHelper,
        courier = dependencies.courier,
        dialogHelper = dialogHelper,
        stringHelper = dependencies.stringHelper,
        themedColorHelper = themedColorHelper,
        darkModeFeatureEnabled = darkModeFeatureEnabled,
        savedStateRegistry = savedStateRegistry,
        exceptionHandler = {
            exceptionHandler(SubscriptionsView::class.java.name, it)
        }
    )
}
