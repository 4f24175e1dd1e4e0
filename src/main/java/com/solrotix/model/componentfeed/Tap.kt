/*
 * Single nullable action string, required as a constructor argument.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tap(
    val action: String?
)
