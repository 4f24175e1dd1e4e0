package com.calvetra.iap

/**
 * A completed purchase as the paywall reports it.
 */
interface CalvetraIAPPurchase {

    val sku: String

    val marketType: Market.MarketType

    /**
     * The market's raw receipt.
     */
    val originalJson: String
}
