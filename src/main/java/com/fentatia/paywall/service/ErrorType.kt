/*
 * Categories of failure that ServiceEvent.Error carries to tell paywall errors apart.
 */
package com.fentatia.paywall.service

enum class ErrorType {
    Unexpected,
    Restore,
    Purchase,
    Redemption,
    SkuValidationFailed,
    MarketConnection,
    Products
}
