/*
 * Reads and writes LoggedInAffiliatedData as a JSON object with ten string fields. fromJson
 * records which fields arrived by clearing bits in a mask. When all ten are present it calls the
 * primary constructor; when any is missing it reflects on the Kotlin defaults constructor so that
 * the data class supplies its empty-string defaults. toJson writes all ten fields every time. The
 * reflected constructor is cached in a volatile field shared across calls.
 */
package com.solrotix.watchsdk.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoggedInAffiliatedDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoggedInAffiliatedData>() {
    /**
     * selectName returns indexes 0 to 9 in this order, so the order must match the when branches
     * in fromJson and the bit assigned to each field.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "logoUrl", "clickUrl", "packageId",
            "abbreviation", "negativeColorBackgroundUrl", "positiveColorBackgroundUrl",
            "negativeBlackWhiteBackgroundUrl", "positiveBlackWhiteBackgroundUrl")

    /**
     * One String adapter serves all ten fields; a JSON null comes back as null and is rejected in
     * fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Volatile so that a constructor looked up on one thread is visible to the others; threads
     * that race may each look it up and store the same result.
     */
    @Volatile
    private var constructorCache: Constructor<LoggedInAffiliatedData>? = null

    override fun fromJson(reader: JsonReader): LoggedInAffiliatedData {
        // Starts with all 32 bits set, and each field read clears its own bit (id is bit 0 through
        // positiveBlackWhiteBackgroundUrl at bit 9), so any set bit among the low ten marks a
        // missing field.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var logoUrl: String? = null
        var clickUrl: String? = null
        var packageId: String? = null
        var abbreviation: String? = null
        var negativeColorBackgroundUrl: String? = null
        var positiveColorBackgroundUrl: String? = null
        var negativeBlackWhiteBackgroundUrl: String? = null
        var positiveBlackWhiteBackgroundUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the field's index in options, or -1 for a name that is not listed there.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names and their values are skipped, so extra JSON keys are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A key that is present with a JSON null value throws instead of falling back
                    // to the default; only an absent key gets the empty-string default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // 0x01.inv() is all ones except bit 0, so the and clears only id's bit; a
                    // repeated key clears it again, and the later value wins.
                    mask = mask and 0x01.inv()
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x02.inv()
                }

                2 -> {
                    logoUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("logoUrl", "logoUrl", reader)
                    mask = mask and 0x04.inv()
                }

                3 -> {
                    clickUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("clickUrl", "clickUrl", reader)
                    mask = mask and 0x08.inv()
                }

                4 -> {
                    packageId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("packageId", "packageId", reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    abbreviation = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("abbreviation", "abbreviation", reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    negativeColorBackgroundUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("negativeColorBackgroundUrl", "negativeColorBackgroundUrl",
                            reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    positiveColorBackgroundUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positiveColorBackgroundUrl", "positiveColorBackgroundUrl",
                            reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    negativeBlackWhiteBackgroundUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("negativeBlackWhiteBackgroundUrl",
                            "negativeBlackWhiteBackgroundUrl", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    positiveBlackWhiteBackgroundUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("positiveBlackWhiteBackgroundUrl",
                            "positiveBlackWhiteBackgroundUrl", reader)
                    mask = mask and 0x200.inv()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFC00 is the all-ones mask with the low ten bits cleared, meaning every field was
        // seen. For example, JSON with only id and name leaves the mask at 0xFFFFFFFC, so the else
        // branch runs.
        return if (mask == 0xFFFFFC00.toInt()) {
            LoggedInAffiliatedData(
                id = id!!,
                name = name!!,
                logoUrl = logoUrl!!,
                clickUrl = clickUrl!!,
                packageId = packageId!!,
                abbreviation = abbreviation!!,
                negativeColorBackgroundUrl = negativeColorBackgroundUrl!!,
                positiveColorBackgroundUrl = positiveColorBackgroundUrl!!,
                negativeBlackWhiteBackgroundUrl = negativeBlackWhiteBackgroundUrl!!,
                positiveBlackWhiteBackgroundUrl = positiveBlackWhiteBackgroundUrl!!
            )
        } else {
            // Looks up the synthetic constructor that Kotlin generates for default arguments (ten
            // Strings, an Int bitmask and a DefaultConstructorMarker) once per adapter, then
            // reuses it.
            val localConstructor: Constructor<LoggedInAffiliatedData> =
                this.constructorCache ?:
                    LoggedInAffiliatedData::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                        .also { this.constructorCache = it }
            // The mask is passed as it is; in the defaults constructor a set bit means that
            // parameter takes its default, so the fields still null here become empty strings. The
            // trailing null fills the marker slot.
            localConstructor.newInstance(
                id,
                name,
                logoUrl,
                clickUrl,
                packageId,
                abbreviation,
                negativeColorBackgroundUrl,
                positiveColorBackgroundUrl,
                negativeBlackWhiteBackgroundUrl,
                positiveBlackWhiteBackgroundUrl,
                mask, null
            )
        }
    }

    /**
     * Every field is written, empty strings included, in the same order as options, so the output
     * always has ten keys.
     */
    override fun toJson(writer: JsonWriter, value: LoggedInAffiliatedData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("logoUrl")
        stringAdapter.toJson(writer, value.logoUrl)
        writer.name("clickUrl")
        stringAdapter.toJson(writer, value.clickUrl)
        writer.name("packageId")
        stringAdapter.toJson(writer, value.packageId)
        writer.name("abbreviation")
        stringAdapter.toJson(writer, value.abbreviation)
        writer.name("negativeColorBackgroundUrl")
        stringAdapter.toJson(writer, value.negativeColorBackgroundUrl)
        writer.name("positiveColorBackgroundUrl")
        stringAdapter.toJson(writer, value.positiveColorBackgroundUrl)
        writer.name("negativeBlackWhiteBackgroundUrl")
        stringAdapter.toJson(writer, value.negativeBlackWhiteBackgroundUrl)
        writer.name("positiveBlackWhiteBackgroundUrl")
        stringAdapter.toJson(writer, value.positiveBlackWhiteBackgroundUrl)
        writer.endObject()
    }

    /**
     * Capacity 44 is exactly the length of the resulting text,
     * GeneratedJsonAdapter(LoggedInAffiliatedData), so the builder never has to grow.
     */
    override fun toString(): String =
        StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("LoggedInAffiliatedData")
            .append(')')
            .toString()
}
