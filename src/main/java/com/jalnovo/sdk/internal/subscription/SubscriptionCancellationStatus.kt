/*
 * Models a cancellation status with the same open-ended pattern as the reason: GRACE and
 * BILLING_HOLD map to singletons, and any other string is kept in Other. toString reverses the
 * mapping, returns the stored text for Other, and returns an empty string when Other holds null.
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

@Keep
sealed class SubscriptionCancellationStatus {
  object Grace : SubscriptionCancellationStatus()
  object BillingHold : SubscriptionCancellationStatus()
  class Other internal constructor(val status: String? = null) :
    SubscriptionCancellationStatus()

  companion object {
    private const val STATUS_GRACE = "GRACE"
    private const val STATUS_BILLING_HOLD = "BILLING_HOLD"

    /**
     * The comparison is exact: "grace" becomes Other("grace"), not Grace.
     */
    fun valueOf(status: String): SubscriptionCancellationStatus {
      return when (status) {
        STATUS_GRACE -> Grace
        STATUS_BILLING_HOLD -> BillingHold
        else -> Other(status)
      }
    }

    fun toString(type: SubscriptionCancellationStatus): String {
      return when (type) {
        is Grace -> STATUS_GRACE
        is BillingHold -> STATUS_BILLING_HOLD
        is Other -> type.status.orEmpty()
      }
    }
  }
}
