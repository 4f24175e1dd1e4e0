/*
 * Holds an obligation parsed from JSON: an optional namespace, action, list of string arguments
 * and a second action, doesntExist, each defaulting to null.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Obligation(
    val namespace: ObligationNamespace? = null,
    val action: ObligationAction? = null,
    val arguments: List<String>? = null,
    val doesntExist: ObligationAction? = null
)
