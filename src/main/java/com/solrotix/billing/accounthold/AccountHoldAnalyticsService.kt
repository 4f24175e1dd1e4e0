/*
 * Reports account hold analytics: whether a payment update succeeded or failed, and roadblock
 * views per product.
 */
package com.solrotix.billing.accounthold

interface AccountHoldAnalyticsService {

    fun trackUpdateAccountPaymentFailEvent()
    fun trackUpdateAccountPaymentSuccessEvent()
    fun trackBaseAccountHoldRoadblockEvent(productName: String, programData: String)
}
