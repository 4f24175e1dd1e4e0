/*
 * Moshi model of an evaluation result: an optional advice list and an optional obligation list.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EvaluationResult(
    val associatedAdvice: List<Advice>? = null,
    val obligations: List<Obligation>? = null
)
