/*
 * Moshi adapter that reads and writes EspnShareItem JSON objects. The constructor resolves the
 * adapters for the nested values once. fromJson records which of the three properties appeared in
 * a bit mask. If all three appeared, it calls the normal constructor. Otherwise it calls the
 * Kotlin default-argument constructor, found by reflection and cached, which fills in the missing
 * fields. toJson always writes all three names.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class EspnShareItemJsonAdapter : JsonAdapter<EspnShareItem> {

    constructor(moshi: Moshi) : super() {
        // The order here fixes the indexes that selectName returns: 0 is headline, 1 is
        // description, 2 is link.
        options = JsonReader.Options.of(*arrayOf<String>("headline", "description", "link"))
        // One nullable String adapter serves both headline and description.
        nullableStringAdapter = moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "headline"
        )
        nullableLinkAdapter = moshi.adapter<EspnLinkItem>(
            EspnLinkItem::class.java,
            emptySet(),
            "link"
        )
    }

    /**
     * Filled on the first fromJson that has a missing property and reused afterwards. It is
     * volatile so that a value set on one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<EspnShareItem>? = null

    private val options: JsonReader.Options
    private val nullableStringAdapter: JsonAdapter<String>
    private val nullableLinkAdapter: JsonAdapter<EspnLinkItem>

    override fun fromJson(reader: JsonReader): EspnShareItem {
        reader.beginObject()
        var headline: String? = null
        var description: String? = null
        var link: EspnLinkItem? = null
        // Bit n is cleared once the n-th property has been read
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = nullableStringAdapter.fromJson(reader)
                    // A property counts as present even when its JSON value is null, so its bit is
                    // still cleared.
                    mask = mask and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    link = nullableLinkAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Names that are not in options are dropped, along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1 and 2 of -1 (all ones) leaves binary ...11111000, which is -8. So -8
        // means all three properties were read.
        if (mask == -8) {
            return EspnShareItem(headline, description, link)
        }
        // Not every property was present: use the synthetic constructor that applies defaults
        val localConstructor = constructorRef ?: EspnShareItem::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            EspnLinkItem::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Bits that are still set tell the constructor which defaults to use. For example, if only
        // headline was read, the mask is -2, so description and link take their null defaults. The
        // trailing null fills the default-constructor marker parameter.
        return localConstructor.newInstance(headline, description, link, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: EspnShareItem?) {
        if (value_ == null) {
            // A null item is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("headline")
        nullableStringAdapter.toJson(writer, value_.headline)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }

    override fun toString(): String {
        val sb: StringBuilder = StringBuilder(35)
        sb.append("GeneratedJsonAdapter(").append("EspnShareItem").append(')')
        return sb.toString()
    }
}
