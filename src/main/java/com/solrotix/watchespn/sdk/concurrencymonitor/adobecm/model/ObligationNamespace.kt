/*
 * Lists the two obligation namespaces; each constant keeps in its namespace property the same
 * string it uses as its JSON name.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.Json

enum class ObligationNamespace(val namespace: String) {
    @Json(name = "adobe.primetime.cm")
    CM("adobe.primetime.cm"),
    @Json(name = "adobe.primetime.authentication")
    AUTHENTICATION("adobe.primetime.authentication")
}
