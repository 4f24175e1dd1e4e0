package com.jalnovo.sdk.subscription

import androidx.annotation.Keep

/**
 * The kind of source a subscription came from, as the service names it.
 */
@Keep
data class SubscriptionSourceType(val type: String)
