/*
 * Dagger module that supplies the subscriptions view and the helpers it needs. That means the list
 * adapter, an up-navigation event stream and a toast creator. The view is built once per component
 * from these helpers, the subscriptions-qualified courier and an exception handler tagged with the
 * view's class name.
 */
package com.evtetec.paywall.subscriptions.injection

import android.app.Activity
import com.evtetec.courier.Courier
import com.evtetec.dependencyinjection.MviExceptionHandler
import com.evtetec.mvi.relay.SystemEventRelay
import com.evtetec.mvi.relay.UpNavigationPressed
import com.evtetec.mvi.view.helper.activity.ActivityHelper
import com.evtetec.mvi.view.helper.activity.ActivityToolbarHelper
import com.evtetec.mvi.view.helper.activity.DialogHelper
import com.evtetec.mvi.view.helper.app.StringHelper
import com.evtetec.paywall.implementation.PaywallConfigurationManagerProvider
import com.evtetec.paywall.subscriptions.view.SubscriptionsListAdapter
import com.evtetec.paywall.subscriptions.view.SubscriptionsView
import com.evtetec.telx.dependencyinjection.CourierNode
import com.solrotix.billing.nudge.ToastCreator
import com.solrotix.billing.nudge.ToastHelper
import dagger.Module
import dagger.Provides
import io.reactivex.Observable
import javax.inject.Singleton

@Module
class SubscriptionsViewModule {

    @Provides
    fun provideSubscriptionsAdapter(stringHelper: StringHelper) = SubscriptionsListAdapter(stringHelper)

    /**
     * SubscriptionsView takes courier before dialogHelper, the reverse of this method's parameter
     * order, so keep the argument order when editing either list.
     */
    @Provides
    @Singleton
    fun provideView(
        listAdapter: SubscriptionsListAdapter,
        toolbarHelper: ActivityToolbarHelper,
        activityHelper: ActivityHelper,
        upNavigationRelay: Observable<UpNavigationPressed>,
        toastHelper: ToastHelper,
        dialogHelper: DialogHelper,
        @CourierNode("PARENT_COURIER_SUBSCRIPTIONS")
        courier: Courier,
        @MviExceptionHandler("VIEW_EXCEPTION_HANDLER")
        exceptionHandler: (String, Throwable) -> Unit
    ) = SubscriptionsView(
        listAdapter,
        toolbarHelper,
        activityHelper,
        upNavigationRelay,
        toastHelper,
        courier,
        dialogHelper,
        { exceptionHandler(SubscriptionsView::class.java.name, it) }
    )

    /**
     * Narrows the shared system event relay to UpNavigationPressed events, which provideView
     * passes to the view.
     */
    @Provides
    fun provideUpNavigationPressedObservable(relay: SystemEventRelay): Observable<UpNavigationPressed> = relay.events(UpNavigationPressed::class.java)

    /**
     * The toast creator is built from the activity and the translation manager read from the
     * paywall configuration provider.
     */
    @Provides
    fun provideToastCreator(activity: Activity , paywallConfigurationManagerProvider : PaywallConfigurationManagerProvider) : ToastCreator {
        return ToastCreator(activity, paywallConfigurationManagerProvider.translationManager);
    }

}
