package com.evtetec.purchase

/**
 * Records when the user last completed a purchase.
 */
interface PurchaseHistoryRepository {
    fun recordTimestamp(timestamp: Long)
}

typealias PurchaseHistory = PurchaseHistoryRepository
