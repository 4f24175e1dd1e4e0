/*
 * Maps the wire names GRACE, HOLD and CANCELLED to lower-case constants; other carries the
 * EnumFallback marker.
 */
package com.jalnovo.sdk.subscriber

import androidx.annotation.Keep
import com.jalnovo.sdk.internal.networking.converters.annotations.EnumFallback
import com.squareup.moshi.Json

@Keep
enum class RiskState {
  @EnumFallback
  other,
  @Json(name = "GRACE")
  grace,
  @Json(name = "HOLD")
  hold,
  @Json(name = "CANCELLED")
  cancelled
}
