/*
 * Converts Web objects to and from a JSON object whose only known key is "href". A present key
 * clears bit 0 of a mask, and the mask goes to Web's cached defaults constructor, so a missing
 * href gets its declared default.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WebJsonAdapter(moshi: Moshi) : JsonAdapter<Web>() {
    private val options: JsonReader.Options = JsonReader.Options.of("href")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "href")

    @Volatile
    private var constructorRef: Constructor<Web>? = null

    override fun toString(): String {
        // The builder holds exactly 25 characters: 21 for "GeneratedJsonAdapter(", 3 for "Web" and
        // 1 for ")".
        val capacity = StringBuilder(25).append("GeneratedJsonAdapter(").append("Web").append(')').toString()
        return capacity
    }

    override fun fromJson(reader: JsonReader): Web {
        var string = null as String?
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    string = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks href as supplied, even when its JSON value is null.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()

        // The constructor is looked up once and cached in a @Volatile field. It takes href, the
        // int mask and a marker argument.
        val localConstructor = constructorRef ?: Web::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // A mask left at -1, because href was absent, makes the constructor use href's default.
        return localConstructor.newInstance(string, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: Web?) {
        val generatedAdapter = value
            ?: throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("href")
        nullableStringAdapter.toJson(writer, generatedAdapter.href)
        writer.endObject()
    }
}
