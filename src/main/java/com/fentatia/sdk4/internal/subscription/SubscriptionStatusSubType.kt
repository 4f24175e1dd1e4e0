/*
 * Gives finer detail for a status: pending or completed cancellations, a lapse, or unknown.
 */
package com.fentatia.sdk4.internal.subscription

import com.jalvivik.core.annotations.android.DontObfuscate

@DontObfuscate
enum class SubscriptionStatusSubType {
    UNKNOWN,
    PENDING_VOLUNTARY_CANCEL,
    PENDING_INVOLUNTARY_CANCEL,
    VOLUNTARY_CANCEL,
    INVOLUNTARY_CANCEL,
    LAPSED
}
