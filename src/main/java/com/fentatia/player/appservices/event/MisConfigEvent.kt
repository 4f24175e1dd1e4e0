/*
 * Holds one mismatch report as six required, non-null fields, and the annotation makes Moshi use
 * MisConfigEventJsonAdapter for its JSON.
 */
package com.fentatia.player.appservices.event

import com.fentatia.player.stream.config.DeviceProperties
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MisConfigEvent(
        val timeStamp: String,
        val mismatchedProperty: String,
        val btmpProperty: String,
        val clientProperty: String,
        val btmpMatchedIndicies: String,
        val deviceProperties: DeviceProperties
)
