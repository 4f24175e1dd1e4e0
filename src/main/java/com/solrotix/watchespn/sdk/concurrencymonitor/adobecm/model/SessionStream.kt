/*
 * Holds one session stream record as five optional strings, each defaulting to null when not
 * supplied.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionStream(
        val terminationCode: String? = null,
        val channel: String? = null,
        val startedAt: String? = null,
        val deviceName: String? = null,
        val applicationName: String? = null
)
