/*
 * Moshi adapter for SubscriberRequest, in which both fields are required. Reading matches names
 * against the options table and skips unknown ones. A bad field fails in one of two ways: an
 * explicit JSON null throws unexpectedNull at once, while a key that never appears throws
 * missingProperty only after the object is closed. Writing emits accountId and then deviceId.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SubscriberRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SubscriberRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("accountId", "deviceId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "accountId")

    override fun toString(): String {
        // 39 is exactly the length of GeneratedJsonAdapter(SubscriberRequest): 21 + 17 + 1
        // characters.
        val sb = StringBuilder(39)
        sb.append("GeneratedJsonAdapter(").append("SubscriberRequest").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): SubscriberRequest {
        reader.beginObject()
        var accountId: String? = null
        var deviceId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For example, {"accountId":null} throws here, while an object with no accountId
                // key runs to the end of the loop and fails in the missingProperty check below.
                0 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId", reader)
                1 -> deviceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deviceId", "deviceId", reader)
            }
        }
        reader.endObject()
        // Reached only after the whole object is read, so a missing property is reported after the
        // full object has been consumed.
        return SubscriberRequest(
            accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
            deviceId = deviceId ?: throw Util.missingProperty("deviceId", "deviceId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SubscriberRequest?) {
        // Rejects a null value up front; writing null requires wrapping this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accountId")
        stringAdapter.toJson(writer, value_.accountId)
        writer.name("deviceId")
        stringAdapter.toJson(writer, value_.deviceId)
        writer.endObject()
    }
}
