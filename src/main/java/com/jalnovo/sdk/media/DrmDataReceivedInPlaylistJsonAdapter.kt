/*
 * Converts DrmDataReceivedInPlaylist to and from a JSON object with the keys playbackSessionId,
 * offline, serverRequest and drmKeyId, using value adapters taken from the Moshi instance at
 * construction. fromJson reads the keys in any order into local variables and records in a bit
 * mask which of serverRequest and drmKeyId appeared. When both appeared it calls the primary
 * constructor; otherwise it calls the Kotlin synthetic defaults constructor, which it finds by
 * reflection once and caches in constructorRef. toJson writes the same four keys in a fixed order.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DrmDataReceivedInPlaylistJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DrmDataReceivedInPlaylist>() {
    /**
     * selectName returns the index of a matched key in this list (0 to 3) or -1 for an unknown
     * one, so the when branches in fromJson depend on this exact order.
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
     * Filled on first use by fromJson; Volatile makes the cached value visible across threads, and
     * a race between threads only repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DrmDataReceivedInPlaylist>? = null

    /**
     * The capacity of 47 is the exact length of the result: 21 characters of prefix, 25 of class
     * name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DrmDataReceivedInPlaylist").append(')')
    }

    override fun fromJson(reader: JsonReader): DrmDataReceivedInPlaylist {
        var playbackSessionId: String? = null
        var offline: Boolean? = null
        var serverRequest: ServerRequest? = null
        var drmKeyId: String? = null

        // All bits start set, and reading a key clears the bit at that parameter's constructor
        // position: bit 2 for serverRequest and bit 3 for drmKeyId.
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
                    offline = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for this non-null Boolean fails here, while a key that
                    // is missing fails later with missingProperty.
                    if (offline == null) {
                        throw Util.unexpectedNull("offline", "offline", reader)
                    }
                }
                2 -> {
                    serverRequest = nullableServerRequestAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    drmKeyId  = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffff3 means both bits 2 and 3 were cleared. For input holding only
        // playbackSessionId and offline, the mask stays -1 and the else branch runs.
        if (mask == 0xfffffff3.toInt()) {
            // All parameters with defaults are present.
            // Find non-null values
            return DrmDataReceivedInPlaylist(
                    playbackSessionId = playbackSessionId,
                    offline = offline ?: throw Util.missingProperty("offline", "offline", reader),
                    serverRequest = serverRequest,
                    drmKeyId = drmKeyId
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<DrmDataReceivedInPlaylist> =
                    this.constructorRef ?:
                        DrmDataReceivedInPlaylist::class.java.getDeclaredConstructor(String::class.java,
                                Boolean::class.javaPrimitiveType, ServerRequest::class.java,
                                String::class.java, Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed unchanged, so the constructor applies the declared default for
            // each parameter whose bit is still set and ignores the null local value.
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

    override fun toJson(writer: JsonWriter, value: DrmDataReceivedInPlaylist?) {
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

        // A null field is still written as a name followed by a null value, and the writer's
        // serializeNulls setting decides whether it appears in the output.
        writer.endObject()
    }
}
