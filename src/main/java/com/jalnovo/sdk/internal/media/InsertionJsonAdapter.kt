package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class InsertionJsonAdapter(moshi: Moshi) : JsonAdapter<Insertion>() {
    private val options: JsonReader.Options = JsonReader.Options.of("points", "adSession")

    private val nullableListOfInsertionPointAdapter: JsonAdapter<List<InsertionPoint>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InsertionPoint::class.java), emptySet(), "points")

    private val nullableAdSessionAdapter: JsonAdapter<AdSession?> =
        moshi.adapter(AdSession::class.java, emptySet(), "adSession")

    override fun toString() = "GeneratedJsonAdapter(Insertion)"

    override fun fromJson(reader: JsonReader): Insertion {
        reader.beginObject()
        var points: List<InsertionPoint>? = null
        var adSession: AdSession? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> points = nullableListOfInsertionPointAdapter.fromJson(reader)
                1 -> adSession = nullableAdSessionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Insertion(points, adSession)
    }

    override fun toJson(writer: JsonWriter, value: Insertion?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        nullableListOfInsertionPointAdapter.toJson(writer, value.points)
        writer.name("adSession")
        nullableAdSessionAdapter.toJson(writer, value.adSession)
        writer.endObject()
    }
}
