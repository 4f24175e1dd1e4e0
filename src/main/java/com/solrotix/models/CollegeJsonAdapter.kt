/*
 * Converts College to and from a JSON object with six optional string keys. fromJson skips unknown
 * keys and marks each known key it reads in a bit mask. When all six were present, it calls the
 * constructor directly; otherwise it uses the cached default-arguments constructor. toJson writes
 * every key in one fixed order.
 */
package com.solrotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CollegeJsonAdapter(moshi: Moshi) : JsonAdapter<College>() {

    /**
     * The escaped dollar keeps "$ref" a literal key name; its position 0 matches the first when
     * branch.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("\$ref", "id", "mascot", "name", "shortName", "abbrev")

    /**
     * One nullable String adapter handles all six fields, because every College property is a
     * nullable String.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    /**
     * Filled on the first partial object and reused afterward, so reflection runs once per adapter
     * in the usual case.
     */
    @Volatile
    private var constructorRef: Constructor<College>? = null

    override fun toString(): String {
        // 29 is the 21-character prefix, the 7-character "College", and one closing parenthesis.
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("College").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): College {
        var ref: String? = null
        var id: String? = null
        var mascot: String? = null
        var name: String? = null
        var shortName: String? = null
        var abbrev: String? = null
        // Bits 0x1 through 0x20 follow the options order; a cleared bit means the key was read,
        // even when its value was null.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    ref = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    mascot = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    shortName = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    abbrev = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }

        reader.endObject()

        // For {"id":"1"} only bit 0x2 is cleared, so the test fails and the default path runs,
        // filling the other five fields with null.
        return if (mask == 0b0011_1111.inv()) {
            College(
                ref = ref,
                id = id,
                mascot = mascot,
                name = name,
                shortName = shortName,
                abbrev = abbrev
            )
        } else {
            // The parameter list is six Strings followed by the int mask and the marker, and it
            // must match the declared properties in order.
            val localConstructor = constructorRef ?:
                College::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Unread fields are passed as null here; the mask bits then decide whether their
            // defaults apply.
            localConstructor.newInstance(
                ref,
                id,
                mascot,
                name,
                shortName,
                abbrev,
                mask,
                null
            )
        }
    }

    /**
     * Every field is written even when null, so the object always carries these six keys in this
     * order.
     */
    override fun toJson(writer: JsonWriter, value_: College?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$ref")
        nullableStringAdapter.toJson(writer, value_.ref)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("mascot")
        nullableStringAdapter.toJson(writer, value_.mascot)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("abbrev")
        nullableStringAdapter.toJson(writer, value_.abbrev)
        writer.endObject()
    }
}
