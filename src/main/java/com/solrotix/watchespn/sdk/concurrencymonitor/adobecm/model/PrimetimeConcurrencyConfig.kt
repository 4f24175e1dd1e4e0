/*
 * Holds concurrency settings read from JSON: an enabled flag that defaults to false, plus an
 * optional service URL, application id, programmer and three message strings, all defaulting to
 * null.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrimetimeConcurrencyConfig(
    val enabled: Boolean = false,
    val serviceUrl: String? = null,
    val applicationId: String? = null,
    val programmer: String? = null,
    val streamLimitReachedMessage: String? = null,
    val errorLimitReachedMessage: String? = null,
    val loggedOutMessage: String? = null
)
