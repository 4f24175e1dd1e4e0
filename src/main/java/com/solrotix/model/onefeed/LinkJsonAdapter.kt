/*
 * Converts between JSON objects and Link using the keys "action" and "text". fromJson reads each
 * key through a nullable delegate adapter and records in a bit mask which keys appeared. It then
 * passes that mask to a cached reflective constructor, so keys that are absent keep Link's
 * defaults. toJson writes both keys in that same order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated json adapter for Link
 */
class LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Link>() {
    /**
     * Looked up on the first fromJson call and reused afterwards; volatile so the stored reference
     * is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<Link>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("action", "text")
    private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter<Action?>(
        Action::class.java,
        emptySet(),
        "action",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "text",
    )

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Link").append(')')
    }

    override fun fromJson(reader: JsonReader): Link {
        // Bit 0 tracks "action" and bit 1 tracks "text". If only "text" is present, mask ends as
        // 0xFFFFFFFD (-3), so action takes Link's default.
        var mask = -1

        var action: Action? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = nullableActionAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }

                1 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }

                -1 -> {
                    // Unrecognised keys are dropped, and their full value is skipped with them.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The synthetic defaults constructor applies Link's default values for every field whose bit is still set in mask
        val localConstructor: Constructor<Link> = this.constructorRef
            ?: Link::class.java.getDeclaredConstructor(
                Action::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Passes the field values, then mask, then null for the marker parameter, in the order
        // getDeclaredConstructor listed them.
        return localConstructor.newInstance(
            action,
            text,
            mask,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value: Link?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        nullableActionAdapter.toJson(writer, value.action)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
