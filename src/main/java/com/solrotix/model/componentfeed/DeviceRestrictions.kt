/*
 * Device list and restriction type, both optional and defaulting to null.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceRestrictions(
    val devices: List<String>? = null,
    val type: String? = null
)
