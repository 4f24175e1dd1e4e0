/*
 * Converts PlaybackReadyEventData to and from a JSON object with a nullable playbackSessionId and
 * a required payload map, using adapters obtained from Moshi for each field. Unknown names are
 * skipped while reading, and payload must appear and be non-null or reading fails with a
 * JsonDataException. Writing emits only these two fields, with the map nested under payload.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaybackReadyEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaybackReadyEventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "payload")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "playbackSessionId")

    /**
     * Values use Any, so Moshi's object adapter decides their runtime types, for example JSON
     * numbers come back as Double.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
        emptySet(), "payload")

    override fun toString(): String = buildString(44) {
            append("GeneratedJsonAdapter(").append("PlaybackReadyEventData").append(')') }

    override fun fromJson(reader: JsonReader): PlaybackReadyEventData {
        var playbackSessionId: String? = null
        var payload: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for payload fails immediately, naming the path from the
                // reader.
                1 -> payload = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing payload key leaves the local null and throws here; a missing playbackSessionId
        // is simply null.
        return PlaybackReadyEventData(
            playbackSessionId = playbackSessionId,
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PlaybackReadyEventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value.playbackSessionId)
        writer.name("payload")
        mapOfStringNullableAnyAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
