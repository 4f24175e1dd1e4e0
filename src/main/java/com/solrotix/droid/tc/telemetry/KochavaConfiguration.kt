/*
 * Maps three purchase telemetry event types onto named Kochava events. initializeKochava registers
 * one adapter per event type with the AdapterManager, and each adapter builds a string map and
 * passes it to the receiver's trackEvent. Every SKU goes through toEventSku. The paywall and
 * completion adapters also read the start location from the first CommerceTelxContext in the event
 * context.
 */
package com.solrotix.droid.tc.telemetry

import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.CommerceTelxContext
import com.evtetec.purchase.PurchaseFullScreenStoryEvent
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterManager
import com.evtetec.telx.kochava.KochavaReceiver

private const val EVENT_DID_SELECT_PURCHASE = "DidSelectPurchase"
private const val EVENT_DID_VIEWED_PAYWALL = "ViewedPaywall"
private const val EVENT_DID_COMPLETE_IAP = "DidCompleteIAP"
/**
 * Prepended to every non-null SKU, so "abc" is reported as "D2C;abc".
 */
private const val VALUE_PRODUCT_NAME_PREFIX = "D2C;"
private const val KEY_SKU = "sku"
private const val KEY_NAV_METHOD = "NavMethod"

fun AdapterManager.initializeKochava() {
    this.addAdapterPurchaseClick()
    this.addAdapterPaywallShow()
    this.addAdapterPurchaseComplete()
}

private fun AdapterManager.addAdapterPurchaseClick() {
    add(CheckoutTelxEvent::class.java, KochavaReceiver::class.java) { event, _, kochava ->
        val params = mapOf(
            KEY_SKU to event.sku.toEventSku()
        )

        kochava.trackEvent(
            name = EVENT_DID_SELECT_PURCHASE,
            data = params
        )
    }
}

private fun AdapterManager.addAdapterPaywallShow() {
    add(PurchaseFullScreenStoryEvent::class.java, KochavaReceiver::class.java) { event, context, kochava ->
        val commerceTelx = context.asSequence().filterIsInstance<CommerceTelxContext>().firstOrNull()

        // Several products produce one comma-joined value, so SKUs "a" and "b" give "D2C;a,D2C;b",
        // and a null SKU adds an empty entry. NavMethod is an empty string when there is no
        // CommerceTelxContext or start location.
        val params = mapOf(
            KEY_SKU to event.products.joinToString(",") { it.sku.toEventSku() },
            KEY_NAV_METHOD to (commerceTelx?.analytics?.startLocation ?: "")
        )

        kochava.trackEvent(
            name = EVENT_DID_VIEWED_PAYWALL,
            data = params
        )
    }
}

private fun AdapterManager.addAdapterPurchaseComplete() {
    add(PurchaseTelxEvent::class.java, KochavaReceiver::class.java) { event, context, kochava ->
        val commerceTelx = context.asSequence().filterIsInstance<CommerceTelxContext>().firstOrNull()

        // NavMethod falls back to an empty string here too, just as in the paywall adapter.
        val params = mapOf(
            KEY_SKU to event.sku.toEventSku(),
            KEY_NAV_METHOD to (commerceTelx?.analytics?.startLocation ?: "")
        )

        kochava.trackEvent(
            name = EVENT_DID_COMPLETE_IAP,
            data = params
        )
    }
}

// Prefixes a SKU for reporting; a missing SKU becomes an empty string.
private fun String?.toEventSku(): String {
    if (this == null) return ""
    return "$VALUE_PRODUCT_NAME_PREFIX$this"
}
