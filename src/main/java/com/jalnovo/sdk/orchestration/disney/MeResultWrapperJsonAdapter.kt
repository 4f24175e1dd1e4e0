/*
 * Converts MeResultWrapper to and from a JSON object whose single member "me" is required and
 * non-null. fromJson loops over the object's names and passes the "me" value to the Me adapter
 * looked up from Moshi at construction. It skips any other member and throws if "me" was null or
 * never appeared. toJson writes that one member back.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MeResultWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val meAdapter: JsonAdapter<Me> = moshi.adapter(Me::class.java, emptySet(), "me")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MeResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): MeResultWrapper {
        var me: Me? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    me = meAdapter.fromJson(reader)
                    // An explicit null for "me" throws at once, while a missing "me" throws only
                    // after endObject.
                    if (me == null) {
                        throw Util.unexpectedNull("me", "me", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"me": a, "me": b} the later b wins, since each match overwrites the local me.
        @Suppress("UNCHECKED_CAST")
        return MeResultWrapper(
                me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        meAdapter.toJson(writer, value_.me)
        writer.endObject()
    }
}
