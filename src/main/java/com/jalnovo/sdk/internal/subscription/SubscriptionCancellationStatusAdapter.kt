/*
 * Moshi @FromJson/@ToJson bridge that reads a status from a JSON string through valueOf and writes
 * it back through toString.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

internal class SubscriptionCancellationStatusAdapter {
  @FromJson
  fun deserialize(value: String): SubscriptionCancellationStatus =
    SubscriptionCancellationStatus.valueOf(value)

  @ToJson
  fun serialize(value: SubscriptionCancellationStatus): String =
    SubscriptionCancellationStatus.toString(value)
}
