/*
 * Converts CustEvent to and from a JSON object with a required "event" string and an optional
 * "data" list, whose elements use the adapter the Moshi instance supplies for DataPair. fromJson
 * skips unknown keys and rejects only a null or missing event, and toJson writes both keys.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

public class CustEventJsonAdapter(moshi: Moshi) : JsonAdapter<CustEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("event", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "event")

    /**
     * Built from the parameterized List<DataPair> type, so Moshi resolves the element adapter
     * once, at construction.
     */
    private val nullableListOfDataPairAdapter: JsonAdapter<List<DataPair>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, DataPair::class.java),
        emptySet(),
        "data",
    )

    override fun toString(): String = "GeneratedJsonAdapter(CustEvent)"

    public override fun fromJson(reader: JsonReader): CustEvent {
        var event: String? = null
        var data: List<DataPair>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> event = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                // A null value is not an error here (`data` stays null).
                1 -> data = nullableListOfDataPairAdapter.fromJson(reader)
                else -> {}
            }
        }
        reader.endObject()
        // Only a missing "event" key fails here; a missing "data" key leaves data null, the same
        // as an explicit null.
        if (event == null) {
            throw Util.missingProperty("event", "event", reader)
        }
        return CustEvent(event, data)
    }

    public override fun toJson(writer: JsonWriter, value_: CustEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("event")
        stringAdapter.toJson(writer, value_.event)
        writer.name("data")
        // A null list is passed to the adapter unchanged, and whether it appears in the output
        // depends on the writer's serializeNulls setting.
        nullableListOfDataPairAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
