/*
 * Marks a subscription status as either subscribed or unsubscribed.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
enum class SubscriptionStatusType {
    SUBSCRIBED,
    UNSUBSCRIBED
}
