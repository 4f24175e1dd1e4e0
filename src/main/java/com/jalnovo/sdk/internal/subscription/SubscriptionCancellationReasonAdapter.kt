/*
 * Moshi @FromJson/@ToJson bridge that reads a reason from a JSON string through valueOf and writes
 * it back through toString.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class SubscriptionCancellationReasonAdapter {
  @FromJson
  fun deserialize(value: String): SubscriptionCancellationReason =
    SubscriptionCancellationReason.valueOf(value)

  @ToJson
  fun serialize(value: SubscriptionCancellationReason): String = SubscriptionCancellationReason.toString(value)
}
