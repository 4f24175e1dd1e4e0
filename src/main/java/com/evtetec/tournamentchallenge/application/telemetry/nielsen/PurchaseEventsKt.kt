/*
 * Registers four adapters, one per event type, that each send fixed page metadata to a
 * WatchSdkReceiver. Every handler ignores the event's contents and uses the "Purchase" section, so
 * only the page name differs between them.
 */
package com.evtetec.tournamentchallenge.application.telemetry.nielsen

import com.evtetec.paywall.models.telx.AccountLinkStartEvent
import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.PurchaseFullScreenStoryEvent as FullScreenStoryEvent
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.watchsdk.WatchSdkReceiver
import com.evtetec.tournamentchallenge.application.telemetry.buildPageParams

internal fun AdapterRegistry.addAdapterPurchaseTelxEvent() {
    // The event and the middle lambda argument are unused, so every PurchaseTelxEvent yields
    // identical metadata.
    register(PurchaseTelxEvent::class.java, WatchSdkReceiver::class.java) { _, _, receiver ->
        receiver.loadMetaData(buildPageParams("Purchase - Success", "Purchase"))
    }
}

internal fun AdapterRegistry.addAdapterCheckoutTelxEvent() {
    register(CheckoutTelxEvent::class.java, WatchSdkReceiver::class.java) { _, _, receiver ->
        receiver.loadMetaData(buildPageParams("Confirm Purchase", "Purchase"))
    }
}

internal fun AdapterRegistry.addAdapterPurchaseFullScreenStoryEvent() {
    // FullScreenStoryEvent is the import alias for PurchaseFullScreenStoryEvent.
    register(FullScreenStoryEvent::class.java, WatchSdkReceiver::class.java) { _, _, receiver ->
        receiver.loadMetaData(buildPageParams("ESPN+ Story Paywall", "Purchase"))
    }
}

internal fun AdapterRegistry.addAdapterAccountLinkFullTakeoverEvent() {
    // AccountLinkStartEvent comes from the paywall package, yet it is still reported under the
    // "Purchase" section.
    register(AccountLinkStartEvent::class.java, WatchSdkReceiver::class.java) { _, _, receiver ->
        receiver.loadMetaData(buildPageParams("ESPN+ - Link Account", "Purchase"))
    }
}
