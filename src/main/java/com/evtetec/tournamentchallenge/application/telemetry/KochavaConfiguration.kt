/*
 * Registers three adapters that turn purchase telemetry events into Kochava receiver events. Each
 * adapter binds one event class to KochavaReceiver and sends one named event with a D2C-prefixed
 * SKU. The paywall and purchase-complete adapters also read the start location from the first
 * CommerceTelxContext in the context chain. registerAdapters installs all three.
 */
package com.evtetec.tournamentchallenge.application.telemetry

import com.evtetec.purchase.CheckoutTelxEvent
import com.evtetec.purchase.CommerceTelxContext
import com.evtetec.purchase.PaywallViewed
import com.evtetec.purchase.PurchaseTelxEvent
import com.evtetec.telx.AdapterRegistry
import com.evtetec.telx.kochava.KochavaReceiver

// Prefixes a SKU with "D2C;", or yields an empty string when there is no SKU
fun String?.d2cSku(): String = this?.let { "D2C;$it" } ?: ""

fun AdapterRegistry.addAdapterPurchaseClick() {
    register(CheckoutTelxEvent::class.java, KochavaReceiver::class.java) { event, _, receiver ->
        receiver.trackEvent("DidSelectPurchase", mapOf("sku" to event.sku.d2cSku()))
    }
}

fun AdapterRegistry.addAdapterPaywallShow() {
    register(PaywallViewed::class.java, KochavaReceiver::class.java) { event, chain, receiver ->
        val analyticsContext = chain.asSequence().filterIsInstance<CommerceTelxContext>().firstOrNull()
        receiver.trackEvent("ViewedPaywall", mapOf(
            "sku" to event.products.joinToString(",") { it.productId.d2cSku() },
            "NavMethod" to (analyticsContext?.analytics?.startLocation ?: "")
        ))
    }
}

fun AdapterRegistry.addAdapterPurchaseComplete() {
    register(PurchaseTelxEvent::class.java, KochavaReceiver::class.java) { event, chain, receiver ->
        val analyticsContext = chain.asSequence().filterIsInstance<CommerceTelxContext>().firstOrNull()
        receiver.trackEvent("DidCompleteIAP", mapOf(
            "sku" to event.sku.d2cSku(),
            "NavMethod" to (analyticsContext?.analytics?.startLocation ?: "")
        ))
    }
}

fun AdapterRegistry.registerAdapters() {
    addAdapterPurchaseClick()
    addAdapterPaywallShow()
    addAdapterPurchaseComplete()
}
