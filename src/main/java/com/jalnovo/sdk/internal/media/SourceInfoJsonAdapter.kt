/*
 * Converts SourceInfo to and from JSON with the keys priority, slide, complete and insertion. It
 * uses one Int adapter, plus one nullable UrlInfo adapter shared by the three URL fields. fromJson
 * tracks the keys it read in a bit mask and picks either the direct constructor or a cached
 * reflective defaults constructor. toJson writes every key, including null URL values.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SourceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SourceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("priority", "slide", "complete", "insertion")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "priority")
    /**
     * This adapter is shared by slide, complete and insertion and accepts JSON null, so those
     * fields never throw on null.
     */
    private val nullableUrlInfoAdapter: JsonAdapter<UrlInfo?> = moshi.adapter(UrlInfo::class.java, emptySet(), "slide")
    @Volatile
    private var constructorRef: Constructor<SourceInfo>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(SourceInfo)"
    }

    override fun fromJson(reader: JsonReader): SourceInfo {
        var priority: Int? = 0
        var slide: UrlInfo? = null
        var complete: UrlInfo? = null
        var insertion: UrlInfo? = null
        // Each set bit marks a property that was not read and needs its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Priority is the only non-null property, so it is the only one that throws on
                    // a JSON null.
                    priority = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priority", "priority",
                            reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit null still clears the bit, which gives the same null that the
                    // default would.
                    slide = nullableUrlInfoAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    complete = nullableUrlInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    insertion = nullableUrlInfoAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 were all cleared, so every key appeared.
        if (mask == -16) {
            return SourceInfo(priority as Int, slide, complete, insertion)
        } else {
            // Missing properties are filled in by the synthetic defaults constructor
            val localConstructor: Constructor<SourceInfo> = constructorRef ?:
                    SourceInfo::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, UrlInfo::class.java,
                            UrlInfo::class.java, UrlInfo::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Example: JSON with only priority and slide leaves mask at -1 & ~1 & ~2 = -4, so
            // complete and insertion get their default null.
            return localConstructor.newInstance(priority, slide, complete, insertion, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SourceInfo?) {
        // Null values throw; wrap this adapter with nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("priority")
        intAdapter.toJson(writer, value_.priority)
        writer.name("slide")
        nullableUrlInfoAdapter.toJson(writer, value_.slide)
        writer.name("complete")
        nullableUrlInfoAdapter.toJson(writer, value_.complete)
        writer.name("insertion")
        nullableUrlInfoAdapter.toJson(writer, value_.insertion)
        writer.endObject()
    }
}
