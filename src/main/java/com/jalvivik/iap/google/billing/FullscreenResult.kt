package com.jalvivik.iap.google.billing

/**
 * The purchase that a new purchase flow replaces, e.g. the current plan of a subscription upgrade.
 */
internal data class FullscreenResult(val purchaseToken: String)
