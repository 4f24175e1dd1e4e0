/*
 * Represents a cancellation reason as five fixed singletons plus Other, which keeps any string
 * that is not recognised, so new wire values parse instead of failing. valueOf maps a wire string
 * to a case, and toString maps it back. Known strings round-trip exactly, and Other("X") writes
 * back "X".
 */
package com.jalnovo.sdk.internal.subscription

import androidx.annotation.Keep

@Keep
sealed class SubscriptionCancellationReason {
  object VoluntaryCancel : SubscriptionCancellationReason()
  object InvoluntaryCancel : SubscriptionCancellationReason()
  object UnknownCancel : SubscriptionCancellationReason()
  object AbuseRevocation : SubscriptionCancellationReason()
  object PlanSwitched : SubscriptionCancellationReason()
  /**
   * Other is a plain class rather than a data class, so two Other("X") instances are not equal.
   * Its internal constructor means outside callers obtain one only through valueOf.
   */
  class Other internal constructor(val reason: String? = null) : SubscriptionCancellationReason()

  companion object {
    private const val REASON_VOLUNTARY_CANCEL = "VOLUNTARY_CANCEL"
    private const val REASON_INVOLUNTARY_CANCEL = "INVOLUNTARY_CANCEL"
    private const val REASON_UNKNOWN_CANCEL = "UNKNOWN_CANCEL"
    private const val REASON_ABUSE_REVOCATION = "ABUSE_REVOCATION"
    private const val REASON_PLAN_SWITCHED = "PLAN_SWITCHED"

    /**
     * Matching is exact and case-sensitive: "plan_switched" becomes Other("plan_switched"), not
     * PlanSwitched.
     */
    fun valueOf(type: String): SubscriptionCancellationReason {
      return when (type) {
        REASON_PLAN_SWITCHED -> PlanSwitched
        REASON_ABUSE_REVOCATION -> AbuseRevocation
        REASON_VOLUNTARY_CANCEL -> VoluntaryCancel
        REASON_INVOLUNTARY_CANCEL -> InvoluntaryCancel
        REASON_UNKNOWN_CANCEL -> UnknownCancel
        else -> Other(type)
      }
    }

    /**
     * The when is exhaustive because the class is sealed, so adding a subclass forces a new branch
     * here. Other with a null reason yields an empty string.
     */
    fun toString(type: SubscriptionCancellationReason): String {
      return when (type) {
        is PlanSwitched -> REASON_PLAN_SWITCHED
        is VoluntaryCancel -> REASON_VOLUNTARY_CANCEL
        is InvoluntaryCancel -> REASON_INVOLUNTARY_CANCEL
        is UnknownCancel -> REASON_UNKNOWN_CANCEL
        is AbuseRevocation -> REASON_ABUSE_REVOCATION
        is Other -> type.reason.orEmpty()
      }
    }
  }
}
