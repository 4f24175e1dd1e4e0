/*
 * Converts MediaPlayhead to and from JSON using the keys position, last_updated, status and
 * content_id. Every key that is read clears its own bit in a mask. If all four are present, the
 * primary constructor is called directly. Otherwise the Kotlin defaults constructor is found by
 * reflection and cached, and the mask tells it which parameters to fill with their declared
 * defaults.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.joda.time.DateTime
import java.lang.reflect.Constructor

class MediaPlayheadJsonAdapter(moshi: Moshi) : JsonAdapter<MediaPlayhead>() {
    /**
     * Index order here, 0 to 3, must match the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("position", "last_updated",
        "status", "content_id")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "position")

    private val nullableDateTimeAdapter: JsonAdapter<DateTime?> = moshi.adapter(DateTime::class.java,
        emptySet(), "lastUpdated")

    private val mediaPlayheadStatusAdapter: JsonAdapter<MediaPlayheadStatus> =
        moshi.adapter(MediaPlayheadStatus::class.java, emptySet(), "status")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "contentId")

    /**
     * Volatile, so a constructor looked up on one thread is visible to others. Concurrent first
     * calls may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<MediaPlayhead>? = null

    override fun toString(): String {
            return StringBuilder(35).append("GeneratedJsonAdapter(").append("MediaPlayhead").append(')').toString()
        }

    override fun fromJson(reader: JsonReader): MediaPlayhead {
        var position: Long = 0L
        reader.beginObject()
        var lastUpdated: DateTime? = null
        var status: MediaPlayheadStatus? = null
        var contentId: String? = null
        // Starts with all bits set. Reading position clears 1, last_updated clears 2, status
        // clears 4 and content_id clears 8. With all four read, the mask becomes -16.
        var bitCache = -1

        while (reader.hasNext()) {
            val selectedIndex = reader.selectName(options)
            when (selectedIndex) {
                -1  -> reader.skipName().also { reader.skipValue() }
                0   -> {
                    // position is a non-null Long, so a JSON null throws instead of falling back
                    // to 0.
                    position = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("position", "position", reader)
                    bitCache = bitCache and 1.inv()
                }
                1   -> {
                    // An explicit null still counts as present, so the field becomes null rather
                    // than taking its default.
                    lastUpdated = nullableDateTimeAdapter.fromJson(reader)
                    bitCache = bitCache and 2.inv()
                }
                2   -> {
                    // A null status throws. A missing status is left null here and replaced by the
                    // default later.
                    status = mediaPlayheadStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                    bitCache = bitCache and 4.inv()
                }
                3   -> {
                    contentId = nullableStringAdapter.fromJson(reader)
                    bitCache = bitCache and 8.inv()
                }
                else -> {
                    // unknown condition, ignore
                }
            }
        }

        reader.endObject()

        // Reaching -16 means every key was seen. status was then read as non-null, so the cast
        // holds.
        if (bitCache == -16) {
            return MediaPlayhead(position = position, lastUpdated = lastUpdated,
                status = status as MediaPlayheadStatus,
                contentId = contentId)
        }

        var localConstructor: Constructor<MediaPlayhead>? = constructorRef
        if (localConstructor == null) {
            // This is the Kotlin defaults constructor, which takes an extra Int mask and a marker.
            // Example: reading only position and status leaves the mask at -6. Bits 2 and 8 stay
            // set, so lastUpdated and contentId take their defaults.
            localConstructor = MediaPlayhead::class.java.getDeclaredConstructor(Long::class.java, DateTime::class.java,
                    MediaPlayheadStatus::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // A null status passed here is replaced by NoPlayhead whenever bit 4 is still set. The
        // marker argument is null.
        return localConstructor!!.newInstance(position, lastUpdated, status, contentId, bitCache, null)
    }

    override fun toJson(writer: JsonWriter, value_: MediaPlayhead?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Written keys match those read in fromJson, so output can be parsed back.
        writer.name("position")
        longAdapter.toJson(writer, value_.position)
        writer.name("last_updated")
        nullableDateTimeAdapter.toJson(writer, value_.lastUpdated)
        writer.name("status")
        mediaPlayheadStatusAdapter.toJson(writer, value_.status)
        writer.name("content_id")
        nullableStringAdapter.toJson(writer, value_.contentId)
        writer.endObject()
    }
}
