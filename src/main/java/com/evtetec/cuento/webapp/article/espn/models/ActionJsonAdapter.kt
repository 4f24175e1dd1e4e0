/*
 * Moshi adapter that reads and writes Action. fromJson matches keys by index via selectName and
 * records each key it sees by clearing one bit in mask0. It then picks either the plain
 * constructor or the synthetic Kotlin defaults constructor, cached in constructor, depending on
 * whether every field arrived. toJson writes all three keys in a fixed order.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActionJsonAdapter(moshi: Moshi) : JsonAdapter<Action>() {
    /**
     * The order here defines the selectName results 0, 1 and 2 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("fullURL", "type", "url")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "fullUrl")

    @Volatile
    private var constructor: Constructor<Action>? = null

    override fun fromJson(reader: JsonReader): Action {
        var fullUrl: String? = null
        var type: String? = null
        var url: String? = null

        // Bit i set means parameter i was not seen and takes its default; -1 starts with every bit
        // set.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    fullUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    url = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, so this branch runs only when all
        // three keys were present; for example, a body with only "url" leaves 0xfffffffb and goes
        // to the defaults constructor.
        if (mask0 == 0xfffffff8.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return Action(
                    fullUrl = fullUrl,
                    type = type,
                    url = url
            )
        } else {
            @Suppress("DEPRECATION")
            val localConstructor = this.constructor ?: Action::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructor = it }

            // The trailing null fills the marker parameter that the synthetic constructor
            // requires.
            return localConstructor.newInstance(fullUrl, type, url, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Action?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("fullURL")
        stringAdapter.toJson(writer, value.fullUrl)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 28 equals the length of "GeneratedJsonAdapter(Action)".
        return buildString(28) {
            append("GeneratedJsonAdapter(")
            append("Action")
            append(')')
        }
    }
}
