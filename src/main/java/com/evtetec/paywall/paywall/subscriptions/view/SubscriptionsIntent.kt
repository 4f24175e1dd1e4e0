package com.evtetec.paywall.paywall.subscriptions.view

import android.content.res.Configuration
import com.evtetec.mvi.MviIntent

/**
 * Sealed, so any `when` over these intents must cover every case.
 */
sealed class SubscriptionsIntent : MviIntent {
    /**
     * Intent for when the paywall is first created and needs data loaded.
     */
    object Initialize : SubscriptionsIntent()

    /**
     * Produced by the view when the purchase provider reports RedemptionCompleted.
     */
    object PurchaseSucceeded : SubscriptionsIntent()

    object Refresh : SubscriptionsIntent()

    /**
     * Intent for when the paywall needs to be reconfigured on [onConfigurationChanged].
     */
    data class ConfigurationChanged(val configuration: Configuration) : SubscriptionsIntent()

    /**
     * Intent to dismiss an error dialog.
     */
    object DismissError : SubscriptionsIntent()

    /**
     * To show the subscription dialog.
     */
    object ShowSubscriptionDialog : SubscriptionsIntent()

    /**
     * A product has been selected
     */
    object ProductSelected : SubscriptionsIntent()

    /**
     * A product has been selected while the GooglePlay flow
     * has not finished setting up or it has failed to connect
     * to the service.
     */
    object ProductSelectedWhileDisconnected : SubscriptionsIntent()

    /**
     * Intent for when an item's open-app action is selected.
     */
    object OpenAppSelected : SubscriptionsIntent()

    /**
     * Intent for when an item's purchase action is selected.
     */
    object PurchaseSelected : SubscriptionsIntent()

    /**
     * The account link screen (request 1672) came back linked or unlinked.
     */
    object AccountLinked : SubscriptionsIntent()
    object AccountUnlinked : SubscriptionsIntent()

}
