/*
 * Enumerates the kinds of subscription source, such as gift, paid, promo redemption or other.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
enum class SubscriptionSourceSubType {
    GIFT_SUB,
    GIFT_CARD,
    PAID,
    PROMO_REDEMPTION,
    COMP,
    TEMP,
    OTHER
}
