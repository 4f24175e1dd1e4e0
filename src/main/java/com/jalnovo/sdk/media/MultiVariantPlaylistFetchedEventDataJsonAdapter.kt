/*
 * Converts MultiVariantPlaylistFetchedEventData to and from a JSON object with four keys, handing
 * each field to a Moshi adapter looked up once at construction. fromJson matches keys against
 * options by index and gathers values in nullable locals, skipping unknown keys. The object is
 * built only after the whole JSON object is consumed, so required fields are checked at the end.
 * toJson writes the fields in a fixed order and rejects a null value.
 */
package com.jalnovo.sdk.media

import com.jalnovo.sdk.internal.configuration.PlaylistType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MultiVariantPlaylistFetchedEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<MultiVariantPlaylistFetchedEventData>() {

    /**
     * The order of these keys fixes the indices 0 to 3 that selectName returns and that the when
     * branches test, so reorder both together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId", "offline", "liveType", "serverRequest")
    /**
     * Only playbackSessionId may be null, so this adapter's null result is stored as is; the other
     * three fields go through null checks.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "playbackSessionId")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "offline")
    private val playlistTypeAdapter: JsonAdapter<PlaylistType> = moshi.adapter(PlaylistType::class.java, emptySet(), "liveType")
    private val serverRequestAdapter: JsonAdapter<ServerRequest> = moshi.adapter(ServerRequest::class.java, emptySet(), "serverRequest")

    override fun toString(): String = "GeneratedJsonAdapter(" + "MultiVariantPlaylistFetchedEventData" + ")"

    override fun fromJson(reader: JsonReader): MultiVariantPlaylistFetchedEventData {
        var `playbackSessionId`: String? = null
        var `offline`: Boolean? = null
        var `liveType`: PlaylistType? = null
        var `serverRequest`: ServerRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> `playbackSessionId` = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // An explicit JSON null for a required field fails at once with the field name
                    // and reader path, e.g. "offline": null.
                    `offline` = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("offline", "offline", reader)
                }
                2 -> {
                    `liveType` = playlistTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("liveType", "liveType", reader)
                }
                3 -> {
                    `serverRequest` = serverRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("serverRequest", "serverRequest",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the input leaves its local null, which becomes a missing-property
        // error here; a repeated key keeps its last value.
        return MultiVariantPlaylistFetchedEventData(
                `playbackSessionId` = `playbackSessionId`,
                `offline` = `offline` ?: throw Util.missingProperty("offline", "offline", reader),
                `liveType` = `liveType` ?: throw Util.missingProperty("liveType", "liveType", reader),
                `serverRequest` = `serverRequest` ?: throw Util.missingProperty("serverRequest", "serverRequest", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MultiVariantPlaylistFetchedEventData?) {
        // The adapter is not null-safe itself; callers that must write null wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value_.playbackSessionId)
        writer.name("offline")
        booleanAdapter.toJson(writer, value_.offline)
        writer.name("liveType")
        playlistTypeAdapter.toJson(writer, value_.liveType)
        writer.name("serverRequest")
        serverRequestAdapter.toJson(writer, value_.serverRequest)
        writer.endObject()
    }
}
