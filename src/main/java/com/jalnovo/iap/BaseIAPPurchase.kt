package com.jalnovo.iap

import org.json.JSONObject

/**
 * Every property is nullable, so callers must handle a missing value. skus may also contain null
 * entries.
 */
interface BaseIAPPurchase {
    /**
     * Get the market provider
     * @return MarketType
     */
    val marketType: MarketType?

    /**
     * Get the product type
     * @return IapProductType
     */
    val productType: IapProductType?

    /**
     * Get the JSON object for the receipt from the market provider
     * @return JSONObject - receipt as a json object
     */
    val receiptJSON: JSONObject?

    /**
     * Get receipt as a string.
     * @return String
     */
    val originalJson: String?

    /**
     * Return the sku string.
     *
     * @return String
     */
    val sku: String?

    /**
     * Return Sku List
     * @return skus of the purchased items; a purchase of one product lists just its [sku]
     */
    val skus: List<String?>?
        get() = sku?.let { listOf(it) }
}
