package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

/**
 * Defaults of null let any subset of keys parse.
 */
@JsonClass(generateAdapter = true)
data class Analytics(
    val eventName: String? = null,
    val gameId: Long? = null,
    val sportName: String? = null
)
