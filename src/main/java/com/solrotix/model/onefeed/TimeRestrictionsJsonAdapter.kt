/*
 * Reads and writes TimeRestrictions as a JSON object with embargoDate and expirationDate, both
 * nullable strings. Since both constructor parameters have defaults, fromJson records in a bitmask
 * which keys appeared. It then builds the object through the cached synthetic default-argument
 * constructor.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeRestrictionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TimeRestrictions>() {
    private val options = JsonReader.Options.of("embargoDate", "expirationDate")

    private val nullableStringAdapter =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "embargoDate",
        )

    /**
     * Filled on the first fromJson call and reused after that.
     */
    @Volatile
    private var constructorRef: Constructor<TimeRestrictions>? = null

    override fun fromJson(reader: JsonReader): TimeRestrictions {
        var embargoDate: String? = null
        var expirationDate: String? = null
        // Each set bit tells the synthetic constructor to use that parameter's default value.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    embargoDate = nullableStringAdapter.fromJson(reader)
                    // Bit 0 marks embargoDate; clearing it makes the constructor take the value
                    // read here, even an explicit JSON null.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    expirationDate = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for expirationDate. With only this key present the mask is
                    // 0xFFFFFFFD, so embargoDate takes its default.
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val localConstructor =
            this.constructorRef
                ?: TimeRestrictions::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
        // Here every default is also null, so the result matches passing the read values directly;
        // the mask matters only if the defaults change. The last null fills the marker parameter.
        return localConstructor.newInstance(embargoDate, expirationDate, mask, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value: TimeRestrictions?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("embargoDate")
        nullableStringAdapter.toJson(writer, value.embargoDate)
        writer.name("expirationDate")
        nullableStringAdapter.toJson(writer, value.expirationDate)
        writer.endObject()
    }

    /**
     * 38 is the length of GeneratedJsonAdapter(TimeRestrictions).
     */
    override fun toString(): String =
        buildString(38) {
            append("GeneratedJsonAdapter(").append("TimeRestrictions")
            append(')')
        }
}
