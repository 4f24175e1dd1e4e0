/*
 * Reads and writes ProgressiveDownload as a JSON object with one optional href string. fromJson
 * tracks in a bitmask which fields appeared and passes that mask to Kotlin's defaults constructor,
 * which is looked up by reflection once and cached in constructorRef.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ProgressiveDownloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressiveDownload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "href")

    @Volatile
    private var constructorRef: Constructor<ProgressiveDownload>? = null

    public override fun toString(): String = "GeneratedJsonAdapter(${"ProgressiveDownload"})"

    public override fun fromJson(reader: JsonReader): ProgressiveDownload {
        var href: String? = null
        // All bits set means every parameter uses its declared default. Reading href clears bit 0,
        // so -1 becomes -2 and the parsed value is used, even when it is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    href = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Concurrent first calls may each look up the constructor before one store wins. The
        // volatile field makes a stored reference visible to other threads.
        val localConstructor: Constructor<ProgressiveDownload> = this.constructorRef ?: ProgressiveDownload::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // The trailing null fills the marker parameter that tells this constructor apart from the
        // ordinary one.
        return localConstructor.newInstance(
            href,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: ProgressiveDownload?): Unit {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("href")
        nullableStringAdapter.toJson(writer, value.href)
        writer.endObject()
    }
}
