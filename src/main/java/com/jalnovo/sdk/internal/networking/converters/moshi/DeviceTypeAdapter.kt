/*
 * Lets Moshi write a DeviceType as the JSON string that its toString returns.
 */
package com.jalnovo.sdk.internal.networking.converters.moshi

import com.jalnovo.sdk.configuration.DeviceType
import com.squareup.moshi.ToJson

class DeviceTypeAdapter {

    @ToJson
    fun serialize(src: DeviceType): String {
        return src.toString()
    }
}
