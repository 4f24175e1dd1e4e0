/*
 * Reads and writes Action objects as JSON with the keys "fullURL", "type" and "url", sharing one
 * nullable string adapter across all three. fromJson records which keys it met in a bit mask. When
 * all three came, it calls the constructor directly; otherwise it calls Kotlin's defaults
 * constructor by reflection, looking that constructor up once and caching it.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Action>() {
    private val options: JsonReader.Options = JsonReader.Options.of("fullURL", "type", "url")
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "fullURL")
    @Volatile
    private var constructorRef: Constructor<Action>? = null
    override fun fromJson(reader: JsonReader): Action {
        // Starts with every bit set; reading key i clears bit i, even when its value is JSON null.
        var mask0 = -1
        var fullUrl: String? = null
        var type: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    url = stringAdapter.fromJson(reader)
                    // -5 is 4.inv(), clearing bit 2 for url.
                    mask0 = mask0 and -5
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is 7.inv(), meaning all three bits were cleared. With only "type" present the mask is
        // -3, and the bits left set for fullURL and url tell the defaults constructor to use their
        // default values.
        return if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            Action(
                fullURL = fullUrl,
                type = type,
                url = url
            )
        } else {
            // Parameter types must match Action's constructor order, followed by the Int mask and
            // the marker; two threads may both look it up, which only repeats the work.
            val localConstructorRef = constructorRef
                ?: Action::class.java.getDeclaredConstructor(java.lang.String::class.java,
                    java.lang.String::class.java, java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            localConstructorRef.newInstance(
                fullUrl,
                type,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fullURL")
        stringAdapter.toJson(writer, value.fullURL)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Action").append(')')
    }
}
