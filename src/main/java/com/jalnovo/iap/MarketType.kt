package com.jalnovo.iap

/**
 * The in-app billing market a purchase comes from.
 */
enum class MarketType {
    GOOGLE,
    AMAZON
}
