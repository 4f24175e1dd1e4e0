/*
 * Reads and writes Source as a JSON object with one optional href string. Because href has a
 * default value, reading goes through Kotlin's synthetic defaults constructor. That constructor is
 * found once by reflection and cached, and it takes a bit mask saying which parameters the JSON
 * actually supplied.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Source>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "href")

    @Volatile
    private var constructorRef: Constructor<Source>? = null

    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Source").append(')')
        }

    public override fun fromJson(reader: JsonReader): Source {
        var href: String? = null
        // With every bit set, every parameter takes its default. Clearing bit 0 marks href as
        // read, so an absent key leaves -1 and a present one gives -2, even when its value is JSON
        // null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each look up the constructor; the volatile field makes a
        // stored one visible to other threads.
        val localConstructor: Constructor<Source> = this.constructorRef ?:
                Source::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            href,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Source?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.endObject()
    }
}
