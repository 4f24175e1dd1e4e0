package com.evtetec.purchase

import com.evtetec.telx.TelxEvent

/** The TELx event of a failed purchase, under the name the container and insights use. */
typealias PurchaseErrorEvent = PurchaseErrorTelxEvent

/** The TELx event of a store that failed to start, under the name the container and insights use. */
typealias PurchaseInitFailedEvent = PurchaseInitializationFailedEvent

/**
 * TELx event sent when the paywall is shown.
 * @param viewCount how many times the paywall has been shown, this time included
 * @param products the products offered, with the introductory offer applied
 */
data class PaywallViewed(val viewCount: Int, val products: Set<Product2>) : TelxEvent

/**
 * TELx event sent when a screen tagged [tag] is dismissed.
 */
data class DismissTagEvent(val tag: String?) : TelxEvent
