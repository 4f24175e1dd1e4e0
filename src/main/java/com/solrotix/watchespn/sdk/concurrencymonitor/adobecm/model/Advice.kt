/*
 * Moshi model for one advice entry: its type, policy and rule names, scope, attribute, threshold,
 * per-key conflicting streams and terminator, all defaulting to null.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Advice(
    val type: AdviceType? = null,
    val policyName: String? = null,
    val ruleName: String? = null,
    val scope: List<String>? = null,
    val attribute: String? = null,
    val threshold: Int? = null,
    val conflicts: Map<String, List<SessionStream>?>? = null,
    val terminator: SessionStream? = null
)
