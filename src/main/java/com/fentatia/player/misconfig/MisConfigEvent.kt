/*
 * Holds one configuration-mismatch record, serialized through a Moshi-generated adapter, and @Keep
 * keeps code shrinking from removing it. Every property is non-null, so Moshi rejects JSON that
 * lacks any of them.
 */
package com.fentatia.player.misconfig

import androidx.annotation.Keep
import com.fentatia.player.stream.config.DeviceProperties
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class MisConfigEvent(
    val timeStamp: String,
    val mismatchedProperty: String,
    val btmpProperty: String,
    val clientProperty: String,
    val btmpMatchedIndicies: String,
    val deviceProperties: DeviceProperties
)
