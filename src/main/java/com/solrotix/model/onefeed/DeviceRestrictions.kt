/*
 * Lists the devices an item is restricted to, and both fields default to null.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRestrictions(
    val devices: List<String>? = null,
    val type: String? = null
)
