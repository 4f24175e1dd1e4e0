/*
 * Reads and writes Thumbnail as a JSON object with five keys, using one nullable string adapter
 * for the text fields and a list adapter for crops. Because crops and ratio have defaults,
 * fromJson builds the object through the Kotlin synthetic default-argument constructor and passes
 * a bitmask that says which defaults to apply. That constructor is looked up once by reflection
 * and then cached.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<Thumbnail>() {
    private val options = JsonReader.Options.of("credit", "placeholder", "url", "crops", "ratio")

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "credit"
    )
    private val nullableListOfCropAdapter = moshi.adapter<List<Crop>?>(
        Types.newParameterizedType(List::class.java, Crop::class.java),
        emptySet(),
        "crops"
    )

    /**
     * Written lazily by fromJson; if two threads look it up at the same time, each stores an
     * equivalent constructor, so the later write does no harm.
     */
    @Volatile
    private var constructorRef: Constructor<Thumbnail>? = null

    override fun fromJson(reader: JsonReader): Thumbnail {
        var credit: String? = null
        var placeholder: String? = null
        var url: String? = null
        var crops: List<Crop>? = null
        var ratio: String? = null
        // Each set bit tells the synthetic constructor to use that parameter's default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    credit = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    url = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    crops = nullableListOfCropAdapter.fromJson(reader)
                    // Clears bit 3, the crops parameter, so the value read here is used instead of
                    // the default. For example, JSON that holds only ratio yields mask 0xFFFFFFEF:
                    // bit 3 stays set, so crops takes its default null.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    ratio = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                -1 -> {
                    // An unmatched name is still pending after selectName returns -1, so it is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: Thumbnail::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            List::class.java,
            String::class.java,
            Integer.TYPE,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // Bits 0 to 2 stay set, but credit, placeholder and url have no defaults, so the values
        // read (or null) pass through; the trailing null fills the constructor-marker parameter.
        return localConstructor.newInstance(credit, placeholder, url, crops, ratio, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Thumbnail?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("credit")
        nullableStringAdapter.toJson(writer, value.credit)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value.placeholder)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.name("crops")
        nullableListOfCropAdapter.toJson(writer, value.crops)
        writer.name("ratio")
        nullableStringAdapter.toJson(writer, value.ratio)
        writer.endObject()
    }

    /**
     * 31 is the length of GeneratedJsonAdapter(Thumbnail).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Thumbnail")
        append(')')
    }
}
