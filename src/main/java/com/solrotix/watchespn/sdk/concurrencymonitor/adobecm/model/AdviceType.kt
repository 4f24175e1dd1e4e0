/*
 * Kinds of advice, read from and written to JSON by the string each constant carries.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.Json

enum class AdviceType(val type: String) {
    @Json(name = "rule-violation")
    RULE_VIOLATION("rule-violation"),
    @Json(name = "remote-termination")
    REMOTE_TERMINATION("remote-termination")
}
