/*
 * Wraps one required OrderStatus, matching the status field that the orderStatus query selects.
 */
package com.jalnovo.sdk.orchestration.disney

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class OrderStatusResult(val status: OrderStatus)
