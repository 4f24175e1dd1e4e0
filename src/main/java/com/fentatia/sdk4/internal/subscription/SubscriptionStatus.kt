/*
 * Combines a subscription status type with an optional sub-type that refines it.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
data class SubscriptionStatus(
    val subType: SubscriptionStatusSubType?,
    val type: SubscriptionStatusType
) {
    /**
     * Defaults to unsubscribed with no sub-type.
     */
    constructor() : this(null, SubscriptionStatusType.UNSUBSCRIBED)
}
