/*
 * Moshi adapter that turns any JSON string into a SourceSubType and writes one back as its plain
 * string.
 */
package com.jalnovo.sdk.subscriber

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class SourceSubTypeAdapter {

    @FromJson
    fun deserialize(value: String): SourceSubType {
        return SourceSubType(value)
    }

    @ToJson
    fun serialize(value: SourceSubType): String {
        return value.value
    }
}
