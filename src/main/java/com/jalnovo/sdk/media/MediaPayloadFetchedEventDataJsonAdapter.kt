/*
 * Reads and writes MediaPayloadFetchedEventData as a JSON object with the members
 * playbackSessionId and payload, using nested adapters that are fetched from Moshi once when the
 * adapter is constructed. fromJson matches each name against options by index, skips unknown
 * names, and builds the instance only after endObject. toJson writes both members in a fixed
 * order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * @suppress
 */
@Suppress("UnnecessaryAbstractClass")
class MediaPayloadFetchedEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<MediaPayloadFetchedEventData>() {
    /**
     * selectName returns the position in this list, so 0 is playbackSessionId and 1 is payload;
     * reordering the names would mismatch the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "payload")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "playbackSessionId")
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(), "payload")

    override fun toString(): String = buildString(50) {
            append("GeneratedJsonAdapter(").append("MediaPayloadFetchedEventData").append(')')
        }
    override fun fromJson(reader: JsonReader): MediaPayloadFetchedEventData {
        var playbackSessionId: String? = null
        var payload: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for payload fails here, while a missing payload fails at
                // construction below. A repeated key overwrites the earlier value.
                1 -> payload = mapOfStringNullableAnyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payload", "payload", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // playbackSessionId may be absent or null and simply stays null, whereas payload must have
        // been read by this point.
        @Suppress("USELESS_ELVIS")
        return MediaPayloadFetchedEventData(
                playbackSessionId = playbackSessionId,
                payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: MediaPayloadFetchedEventData?) {
        if (value_ == null) {
            // A null value is rejected rather than written as JSON null; callers that need null
            // output must wrap this adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value_.playbackSessionId)
        writer.name("payload")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }
}
