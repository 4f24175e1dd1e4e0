package com.jalnovo.iap

/**
 * What a market product is: a one-time entitlement, a subscription, or a consumable that can be
 * bought again once consumed.
 */
enum class IapProductType {
    ENTITLED,
    SUBSCRIPTION,
    CONSUMABLE,
    UNKNOWN
}
