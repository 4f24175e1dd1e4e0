/*
 * Data class holding one optional events refresh URL; null when the JSON lacks it.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SectionRefreshRules(

    val eventsRefreshURL: String? = null
)
