/*
 * Holds an optional eventsRefreshURL string, which is null by default and mapped from JSON.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionRefreshRules(
    val eventsRefreshURL: String? = null,
)
