package com.jalnovo.sdk.subscription

/**
 * Linking the device's subscriptions to the account linked some of them but not all.
 */
class LinkSubscriptionPartialException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
