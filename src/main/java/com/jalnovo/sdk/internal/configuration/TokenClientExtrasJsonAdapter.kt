/*
 * Converts TokenClientExtras to and from a JSON object with one optional platformId key. Reading
 * records in a bitmask whether the key appeared. It uses the plain constructor when the key
 * appeared, and otherwise a reflected default-argument constructor that is cached after first use.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenClientExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<TokenClientExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("platformId")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "platformId")

    @Volatile
    private var constructorRef: Constructor<TokenClientExtras>? = null

    /**
     * The length is 21 prefix characters, 17 for the class name and one parenthesis, giving 39.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("TokenClientExtras").append(')')
    }

    override fun fromJson(reader: JsonReader): TokenClientExtras {
        var platformId: String? = null
        // Bit 0 stays set only while platformId is absent, which tells the default constructor to
        // apply its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Unlike the other adapter, an explicit JSON null is accepted and stored as
                    // null.
                    platformId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // The mask 0xfffffffe means the key was read, even as null, so the value passes straight
        // through.
        return if (mask0 == 0xfffffffe.toInt()) {
            TokenClientExtras(platformId)
        } else {
            val localConstructor = this.constructorRef ?:
                    TokenClientExtras::class.java.getDeclaredConstructor(
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // A mask of -1 here leaves bit 0 set, so platformId takes its default of null.
            localConstructor.newInstance(platformId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TokenClientExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("platformId")
        nullableStringAdapter.toJson(writer, value_.platformId)
        writer.endObject()
    }
}
