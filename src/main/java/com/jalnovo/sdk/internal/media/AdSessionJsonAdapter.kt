/*
 * Reads and writes AdSession as a JSON object with keys id and getPodUrl. fromJson records the
 * keys it saw in a bit mask and, when both appeared, calls the primary constructor. Otherwise it
 * reflectively calls the synthetic defaults constructor so that absent fields take their Kotlin
 * defaults. toJson always writes both keys.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AdSessionJsonAdapter(moshi: Moshi) : JsonAdapter<AdSession>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "getPodUrl")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "getPodUrl")

    @Volatile
    private var constructorRef: Constructor<AdSession>? = null

    override fun toString() = "GeneratedJsonAdapter(AdSession)"

    override fun fromJson(reader: JsonReader): AdSession {
        reader.beginObject()
        var id: String? = null
        var getPodUrl: String? = null
        // Bit 0 stands for id and bit 1 for getPodUrl; each seen key clears its bit, so -1 means
        // no key was seen.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws because the field is non-null, while a
                    // missing id falls back to its default.
                    id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    getPodUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields are
                    // ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, meaning both keys were present.
        return if (mask0 == -4) {
            AdSession(id as String, getPodUrl)
        } else {
            // The constructor is looked up once and cached in the volatile field for later calls.
            val localConstructor: Constructor<AdSession> = constructorRef
                ?: AdSession::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // Example: with only id present, mask0 is -2, and its set bit 1 tells this constructor
            // to use getPodUrl's default.
            localConstructor.newInstance(id, getPodUrl, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AdSession?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("getPodUrl")
        nullableStringAdapter.toJson(writer, value.getPodUrl)
        writer.endObject()
    }
}
