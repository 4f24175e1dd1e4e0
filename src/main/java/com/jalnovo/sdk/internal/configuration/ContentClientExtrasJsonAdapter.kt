/*
 * Converts ContentClientExtras to and from a JSON object holding urlSizeLimit, which is read and
 * written through Moshi's primitive int adapter. fromJson records in a mask bit whether the key
 * appeared. If it did, fromJson constructs the object directly; otherwise it uses a cached
 * reflective defaults constructor, which applies 8192. Unknown keys are skipped.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContentClientExtrasJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContentClientExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("urlSizeLimit")

    /**
     * javaPrimitiveType asks Moshi for the adapter of primitive int rather than boxed Integer.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "urlSizeLimit")

    @Volatile
    private var constructorRef: Constructor<ContentClientExtras>? = null

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ContentClientExtras").append(')')
    }

    override fun fromJson(reader: JsonReader): ContentClientExtras {
        // Starts at 0 rather than null because the defaults constructor takes a primitive int; the
        // 0 is ignored while bit 0 is still set.
        var urlSizeLimit: Int? = 0
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    urlSizeLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSizeLimit",
                        "urlSizeLimit", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"urlSizeLimit": 4096} gives the mask 0xfffffffe and a direct call with 4096,
        // while {} keeps -1 and the reflective call yields 8192.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            ContentClientExtras(
                urlSizeLimit as Int
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<ContentClientExtras> =
                this.constructorRef ?: ContentClientExtras::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
             localConstructor.newInstance(
                urlSizeLimit,
                mask0,
                null
            )
        }
    }

    /**
     * The value is always written, even when it equals the default 8192.
     */
    override fun toJson(writer: JsonWriter, value_: ContentClientExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("urlSizeLimit")
        intAdapter.toJson(writer, value_.urlSizeLimit)
        writer.endObject()
    }
}
