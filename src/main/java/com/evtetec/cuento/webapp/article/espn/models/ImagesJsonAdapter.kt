/*
 * Reads and writes Images with Moshi's streaming JsonReader and JsonWriter. fromJson matches each
 * key against a fixed options list, decodes its value with a shared String or Int adapter, and
 * records which keys appeared in a bitmask. When all nine keys appear, it calls the primary
 * constructor directly. Otherwise it calls the Kotlin default-argument constructor, which it looks
 * up once by reflection and keeps in a volatile field. toJson writes the nine properties in the
 * same order as the options list.
 */
package com.evtetec.cuento.webapp.article.espn.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {
    /**
     * The position of each name is the index that selectName returns, so reordering this list
     * means renumbering the when branches and mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("16:9", "1:1", "3:2",
            "5:2", "photoCredit", "standard", "imageURL", "height", "width")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "x16_9")

    /**
     * javaObjectType requests the boxed Integer adapter, because height and width are nullable.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "height")

    /**
     * Set on the first partial object; if threads race, they only repeat the reflective lookup and
     * store an equivalent constructor.
     */
    @Volatile
    private var constructor: Constructor<Images>? = null

    override fun fromJson(reader: JsonReader): Images? {
        var x16_9: String? = null
        var x1_1: String? = null
        var x3_2: String? = null
        var x5_2: String? = null
        var photoCredit: String? = null
        var standard: String? = null
        var imageURL: String? = null
        var height: Int? = null
        var width: Int? = null
        // Each cleared bit marks a property that was present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the JSON overwrites the earlier value, and its mask bit simply
            // stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values, so the reader
                    // moves on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    x16_9 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    x1_1 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    x3_2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    x5_2 = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    photoCredit = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    standard = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    imageURL = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    height = integerAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    width = integerAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                else -> Unit
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, which means every key from 0 to 8 was
        // seen.
        if (mask == 0xfffffe00.toInt()) {
            return Images(
                x16_9 = x16_9,
                x1_1 = x1_1,
                x3_2 = x3_2,
                x5_2 = x5_2,
                photoCredit = photoCredit,
                standard = standard,
                imageURL = imageURL,
                height = height,
                width = width
            )
        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            var localConstructor: Constructor<Images>? = constructor

            if (localConstructor == null) {
                // The parameter list follows the Kotlin default-argument constructor: the nine
                // property types (nullable Ints as boxed Integer), then a primitive int bitmask,
                // then the marker type.
                localConstructor = Images::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaObjectType,
                    Int::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                constructor = localConstructor
            }
            // A set bit in mask tells the constructor to use the declared default, here null, for
            // that slot. Example: JSON with only "16:9" and "height" leaves mask as 0xffffff7e
            // (bits 0 and 7 cleared), so the other seven properties default to null.
            return localConstructor!!.newInstance(x16_9, x1_1, x3_2, x5_2, photoCredit, standard, imageURL, height,
                width, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Images?) {
        if (value == null) {
            // A null Images is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("16:9")
        stringAdapter.toJson(writer, value.x16_9)
        writer.name("1:1")
        stringAdapter.toJson(writer, value.x1_1)
        writer.name("3:2")
        stringAdapter.toJson(writer, value.x3_2)
        writer.name("5:2")
        stringAdapter.toJson(writer, value.x5_2)
        writer.name("photoCredit")
        stringAdapter.toJson(writer, value.photoCredit)
        writer.name("standard")
        stringAdapter.toJson(writer, value.standard)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value.imageURL)
        writer.name("height")
        integerAdapter.toJson(writer, value.height)
        writer.name("width")
        integerAdapter.toJson(writer, value.width)
        writer.endObject()
    }

    override fun toString(): String {
        // 28 is exactly the length of "GeneratedJsonAdapter(Images)".
        return buildString(28) {
            append("GeneratedJsonAdapter(").append("Images").append(')')
        }
    }
}
