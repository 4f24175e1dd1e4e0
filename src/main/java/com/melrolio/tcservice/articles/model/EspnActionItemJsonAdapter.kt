/*
 * Reads and writes EspnActionItem as a JSON object with the keys url, type and fullURL. fromJson
 * records in a bit mask which keys appeared. When every key was seen, it builds the item through
 * the plain constructor. Otherwise it uses Kotlin's defaults constructor, found by reflection and
 * cached, so that absent keys take their declared defaults.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EspnActionItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<EspnActionItem>() {
    /**
     * The index order here is what selectName returns, so it must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "fullURL")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<EspnActionItem>? = null

    override fun toString() = "GeneratedJsonAdapter(EspnActionItem)"

    override fun fromJson(reader: JsonReader): EspnActionItem {
        var url: String? = null
        var type: String? = null
        var fullURL: String? = null
        // All bits start set, and reading a key clears its bit (url 1, type 2, fullURL 4), even
        // when its value is JSON null.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    fullURL = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning all keys were read; if only url is
        // present the mask is -2, so type and fullURL take their defaults.
        if (mask == -8) {
            return EspnActionItem(
                url = url,
                type = type,
                fullURL = fullURL,
            )
        } else {
            val localConstructor: Constructor<EspnActionItem> = constructorRef ?:
                    EspnActionItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { constructorRef = it }
            // The trailing null fills the marker parameter of the defaults constructor.
            return localConstructor.newInstance(
                url,
                type,
                fullURL,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: EspnActionItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("fullURL")
        stringAdapter.toJson(writer, value.fullURL)
        writer.endObject()
    }
}
