package com.jalnovo.sdk.purchase

import com.squareup.moshi.Json

/**
 * The state of one activated purchase, as the purchase service reports it.
 */
enum class ActivationStatus {
    @Json(name = "ACTIVE") ACTIVE,
    @Json(name = "INACTIVE") INACTIVE,
    @Json(name = "PENDING") PENDING
}
