/*
 * Lists every action the subscriptions view model can handle. Only ConfigurationChanged carries
 * data, the Android Configuration; the others are singletons compared by type alone.
 */
package com.evtetec.paywall.paywall.subscriptions.viewmodel

import android.content.res.Configuration
import com.evtetec.mvi.MviAction

internal sealed class SubscriptionsAction: MviAction {

    object Initialize: SubscriptionsAction()

    object Subscribe: SubscriptionsAction()
    object StoreManagement: SubscriptionsAction()
    object AccountUnlinked: SubscriptionsAction()
    object AccountLinked: SubscriptionsAction()
    object ReturnFromPaywall: SubscriptionsAction()
    object LaunchAccountHold: SubscriptionsAction()
    object DismissDialog: SubscriptionsAction()
    /**
     * Being a data class, two instances holding equal configurations compare equal.
     */
    data class ConfigurationChanged(val configuration: Configuration): SubscriptionsAction()
}
