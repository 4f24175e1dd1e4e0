/*
 * Converts DrmKeyFetchedEventData to and from a JSON object with the keys playbackSessionId,
 * offline, serverRequest and drmKeyId, using value adapters taken from the Moshi instance.
 * fromJson gathers the values in any order and tracks only drmKeyId, the single parameter with a
 * default, in a bit mask. If drmKeyId is present it calls the primary constructor; otherwise it
 * calls the synthetic defaults constructor, which it looks up reflectively once and caches in
 * constructorRef. toJson writes all four keys in a fixed order and rejects a null value.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrmKeyFetchedEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrmKeyFetchedEventData>() {
    /**
     * The when branches in fromJson use these positions, 0 to 3, and -1 marks a key not in the
     * list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playbackSessionId",
            "offline", "serverRequest", "drmKeyId")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "playbackSessionId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "offline")

    private val nullableServerRequestAdapter: JsonAdapter<ServerRequest?> =
            moshi.adapter(ServerRequest::class.java, emptySet(), "serverRequest")

    /**
     * Set lazily by fromJson; Volatile publishes the cached constructor to other threads, and
     * concurrent first calls just look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<DrmKeyFetchedEventData>? = null

    /**
     * Capacity 44 equals 21 prefix characters, 22 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DrmKeyFetchedEventData").append(')')
    }

    override fun fromJson(reader: JsonReader): DrmKeyFetchedEventData {
        var playbackSessionId: String? = null
        var offline: Boolean? = null
        var serverRequest: ServerRequest? = null
        var drmKeyId: String? = null

        // Bit 3 matches drmKeyId's constructor position. No other key changes the mask, so an
        // absent serverRequest or playbackSessionId is simply passed as null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> playbackSessionId = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // If a key is repeated, the later value overwrites the earlier one; a JSON
                    // null for offline is rejected immediately.
                    offline = booleanAdapter.fromJson(reader)
                    if (offline == null) {
                        throw Util.unexpectedNull("offline", "offline", reader)
                    }
                }
                2 -> serverRequest = nullableServerRequestAdapter.fromJson(reader)
                3 -> {
                    drmKeyId  = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"playbackSessionId":"a","offline":true} leaves the mask at -1, so the defaults
        // constructor runs with bit 3 set and gives drmKeyId its declared default, null.
        if (mask == 0xfffffff7.toInt()) {
            // All parameters with defaults are present.
            // Find non-null values
            return DrmKeyFetchedEventData(
                    playbackSessionId = playbackSessionId,
                    offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
                    serverRequest = serverRequest,
                    drmKeyId = drmKeyId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DrmKeyFetchedEventData> =
                    this.constructorRef ?:
                    DrmKeyFetchedEventData::class.java.getDeclaredConstructor(String::class.java,
                            Boolean::class.javaPrimitiveType, ServerRequest::class.java,
                            String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the constructor's declared order, then the mask and a null marker
            // to fill the trailing synthetic parameter.
            return localConstructor.newInstance(
                    playbackSessionId,
                    offline ?: throw Util.missingProperty("offline", "offline", reader),
                    serverRequest,
                    drmKeyId,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DrmKeyFetchedEventData?) {
        // Only a null top-level value is refused here; null fields inside the object go to the
        // nullable adapters.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playbackSessionId")
        nullableStringAdapter.toJson(writer, value.playbackSessionId)

        writer.name("offline")
        booleanAdapter.toJson(writer, value.offline)

        writer.name("serverRequest")
        nullableServerRequestAdapter.toJson(writer, value.serverRequest)

        writer.name("drmKeyId")
        nullableStringAdapter.toJson(writer, value.drmKeyId)

        writer.endObject()
    }
}
