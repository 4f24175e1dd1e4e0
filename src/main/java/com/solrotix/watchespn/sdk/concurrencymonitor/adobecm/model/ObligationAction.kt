/*
 * Lists the two obligation actions, which map to the JSON strings "refresh" and "logout".
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.Json

enum class ObligationAction {
    @Json(name = "refresh")
    REFRESH,
    @Json(name = "logout")
    LOGOUT
}
