/*
 * Maps purchase, account-hold, payment-update, account-link, video-share, registration and login
 * events to analytics calls, by registering one handler per event class with AdapterManager.add,
 * each paired with OmnitureReceiver. initializeOmniture is the only public entry point and runs
 * the fourteen private registration helpers in turn. Each handler reads the event's fields and, in
 * most cases, the current navigation method from the Controller singleton's analyticsData when the
 * event is handled. Some handlers pass data to AnalyticsHelper builders or trackers, while others
 * build an event and post it to AnalyticsEventQueue.INSTANCE.
 */
package com.solrotix.droid.tc.analytics

import com.evtetec.mediaplayer.player.shared.titlebar.VideoShareEvent
import com.evtetec.omniture.OmnitureReceiver
import com.solrotix.billing.accounthold.event.BaseAccountHoldRoadblockEvent
import com.solrotix.billing.accounthold.event.UpdateAccountPaymentFailEvent
import com.solrotix.billing.accounthold.event.UpdateAccountPaymentSuccessEvent
import com.solrotix.billing.models.telx.AccountLinkCompleteEvent
import com.solrotix.billing.models.telx.AccountLinkSetupEvent
import com.solrotix.billing.models.telx.AccountLinkSkipEvent
import com.evtetec.purchase.CallToActionTelxEvent
import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.PurchaseErrorTelxEvent
import com.evtetec.purchase.PurchaseFullScreenStoryEvent
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterManager
import com.solrotix.droid.tc.analytics.events.AnalyticsEventQueue
import com.solrotix.droid.tc.broadcastreceiver.LoginStatusChangedBroadcastReceiver
import com.solrotix.droid.tc.control.Controller
import com.solrotix.droid.tc.util.ShareHelper
import com.solrotix.onboarding.event.LoginEvent
import com.solrotix.onboarding.event.RegistrationEvent

/**
 * Call this once on the AdapterManager before events are dispatched, so that each of these event
 * classes has a handler targeting OmnitureReceiver.
 */
fun AdapterManager.initializeOmniture() {
    addAdapterPurchaseFullScreenStoryEvent()
    addAdapterCheckoutTelxEvent()
    addAdapterPurchaseErrorEvent()
    addAdapterPurchaseTelxEvent()
    addAdapterCallToActionEvent()
    addAdapterBaseAccountHoldRoadblockEvent()
    addAdapterUpdateAccountPaymentSuccessEvent()
    addAdapterUpdateAccountPaymentFailEvent()
    addAdapterAccountLinkSetupEvent()
    addAdapterAccountLinkSkipEvent()
    addAdapterAccountLinkCompleteEvent()
    addAdapterVideoShareEvent()
    addAdapterRegistrationEvent()
    addAdapterLoginEvent()
}

private fun AdapterManager.addAdapterPurchaseFullScreenStoryEvent() {
    add(
        PurchaseFullScreenStoryEvent::class.java,
        OmnitureReceiver::class.java
    ) { event, _, _ ->
        val eSkuData = event.products.joinToString(separator = ",") { "D2C;${it.sku}" }
        // The navigation method is read from the shared analytics data when the event is handled,
        // not when the handler is registered. The "No" argument is passed as a fixed value.
        AnalyticsHelper.buildEspnPaywallPageViewEvent(
            Controller.getInstance().analyticsData.navMethod.value,
            eSkuData, "No", Controller.getInstance().analyticsData
        )
    }
}

private fun AdapterManager.addAdapterCheckoutTelxEvent() {
    add(CheckoutTelxEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.buildConfirmPurchasePageViewEvent(
            Controller.getInstance().analyticsData.navMethod.value,
            event.sku
        )
    }
}

private fun AdapterManager.addAdapterPurchaseErrorEvent() {
    add(PurchaseErrorTelxEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        val purchaseErrorEventDataMap = HashMap<String, String>()
        // A null error message is stored as an empty string, so the map never holds null.
        purchaseErrorEventDataMap["Purchase Error message"] =
            event.errorMessage ?: ""

        // No navigation method is passed for this event, only the name and the error data map.
        AnalyticsEventQueue.INSTANCE.post(
            AnalyticsHelper.buildAnalyticsEvent(
                "Purchase Error",
                null, purchaseErrorEventDataMap
            )
        )
    }
}

private fun AdapterManager.addAdapterPurchaseTelxEvent() {
    // A null SKU or order ID becomes an empty string, while price is converted with toString, so a
    // null price would appear as "null".
    add(PurchaseTelxEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.buildPurchaseSuccessPageViewEvent(
            Controller.getInstance().analyticsData.navMethod.value,
            event.sku ?: "",
            event.price.toString(),
            event.orderId ?: ""
        )
    }
}

private fun AdapterManager.addAdapterCallToActionEvent() {
    add(CallToActionTelxEvent::class.java, OmnitureReceiver::class.java) { callToActionTelxEvent, _, _ ->
        if (callToActionTelxEvent.callToAction == "restore") {
            // A successful restore posts the "Success" event. Any failed restore is recorded as an
            // "Attempt" instead.
            if (callToActionTelxEvent.success) {
                AnalyticsEventQueue.INSTANCE.post(
                    AnalyticsHelper.buildAnalyticsEvent(
                        "Account Restore Success",
                        Controller.getInstance().analyticsData.navMethod.value
                    )
                )
            } else {
                AnalyticsEventQueue.INSTANCE.post(
                    AnalyticsHelper.buildAnalyticsEvent(
                        "Account Restore Attempt",
                        Controller.getInstance().analyticsData.navMethod.value
                    )
                )
            }
        }
    }
}

private fun AdapterManager.addAdapterBaseAccountHoldRoadblockEvent() {
    add(BaseAccountHoldRoadblockEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.buildAccountHoldPageViewEvent(
            Controller.getInstance().analyticsData.navMethod.value,
            event.productName, event.programData
        )
    }
}

private fun AdapterManager.addAdapterUpdateAccountPaymentSuccessEvent() {
    // The success handler and the fail handler below differ only in the boolean passed to
    // trackUpdatePayment.
    add(UpdateAccountPaymentSuccessEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.trackUpdatePayment(
            true,
            Controller.getInstance().analyticsData.navMethod.value
        )
    }
}

private fun AdapterManager.addAdapterUpdateAccountPaymentFailEvent() {
    add(UpdateAccountPaymentFailEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.trackUpdatePayment(
            false,
            Controller.getInstance().analyticsData.navMethod.value
        )
    }
}

private fun AdapterManager.addAdapterAccountLinkSetupEvent() {
    // The three account-link handlers share one shape. Each posts a named event with the current
    // navigation method, and only the event name differs.
    add(AccountLinkSetupEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsEventQueue.INSTANCE.post(
            AnalyticsHelper.buildAnalyticsEvent(
                "ESPN+ - Link Account - Set Up",
                Controller.getInstance().analyticsData.navMethod.value
            )
        )
    }
}

private fun AdapterManager.addAdapterAccountLinkSkipEvent() {
    add(AccountLinkSkipEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsEventQueue.INSTANCE.post(
            AnalyticsHelper.buildAnalyticsEvent(
                "ESPN+ - Link Account - Not Now",
                Controller.getInstance().analyticsData.navMethod.value
            )
        )
    }
}

private fun AdapterManager.addAdapterAccountLinkCompleteEvent() {
    add(AccountLinkCompleteEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsEventQueue.INSTANCE.post(
            AnalyticsHelper.buildAnalyticsEvent(
                "ESPN+ - Link Account Success",
                Controller.getInstance().analyticsData.navMethod.value
            )
        )
    }
}

private fun AdapterManager.addAdapterVideoShareEvent() {
    add(VideoShareEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.trackShare(ShareHelper.ShareType.VIDEO.typeName, null, "Share")
    }
}

private fun AdapterManager.addAdapterRegistrationEvent() {
    // A registration is reported as a sign-in with the SIGN_UP state.
    add(RegistrationEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        AnalyticsHelper.trackSignIn(LoginStatusChangedBroadcastReceiver.LoginState.SIGN_UP)
    }
}


private fun AdapterManager.addAdapterLoginEvent() {
    add(LoginEvent::class.java, OmnitureReceiver::class.java) { event, _, _ ->
        if (!event.createdAccount)
            AnalyticsHelper.trackSignIn(LoginStatusChangedBroadcastReceiver.LoginState.LOGGED_IN)
    }
}
