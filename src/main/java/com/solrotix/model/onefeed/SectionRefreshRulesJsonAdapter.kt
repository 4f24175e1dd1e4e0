/*
 * Reads and writes SectionRefreshRules as a JSON object holding only eventsRefreshURL, and skips
 * any other name. Parsing records in mask0 whether the field was present, then builds the object
 * through Kotlin's defaults constructor. That constructor is fetched by reflection on first use
 * and kept in constructorRef for later calls.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SectionRefreshRulesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SectionRefreshRules>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eventsRefreshURL")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "eventsRefreshURL")

    @Volatile
    private var constructorRef: Constructor<SectionRefreshRules>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(${"SectionRefreshRules"})"

    public override fun fromJson(reader: JsonReader): SectionRefreshRules {
        var eventsRefreshURL: String? = null
        // Bit 0 set tells the constructor to apply the default, so if the key is absent the mask
        // stays -1 and the default null is used.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    eventsRefreshURL = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even for a JSON null, so the value read overrides the
                    // default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its whole value, including any nested object or array,
                    // must be skipped to keep the reader aligned.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<SectionRefreshRules> = this.constructorRef ?: SectionRefreshRules::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        return localConstructor.newInstance(
            eventsRefreshURL,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: SectionRefreshRules?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventsRefreshURL")
        nullableStringAdapter.toJson(writer, value.eventsRefreshURL)
        writer.endObject()
    }
}
