/*
 * Reads and writes CoreRef as a JSON object holding only "$ref". fromJson skips every other key,
 * and it clears one mask bit when "$ref" is present. A present key leads to a direct constructor
 * call, while a missing key goes through the cached default-arguments constructor. toJson always
 * writes the single key.
 */
package com.solrotix.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CoreRefJsonAdapter(moshi: Moshi) : JsonAdapter<CoreRef>() {

    /**
     * Index 0 is the only match; every other key returns -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("\$ref")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "ref")

    @Volatile
    private var constructorRef: Constructor<CoreRef>? = null

    override fun toString(): String {
        return StringBuilder(29)
            .append("GeneratedJsonAdapter(").append("CoreRef").append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): CoreRef {
        var ref: String? = null
        // Only bit 0x1 is used; it stays set when "$ref" never appears.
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
            }
        }

        reader.endObject()

        // For {} the mask stays -1, not -2, so the default path below runs and leaves ref at its
        // default null.
        return if (mask == 0b0000_0001.inv()) {
            CoreRef(
                ref = ref
            )
        } else {
            // The parameters are the ref String, the int mask and the marker, and they are cached
            // after the first lookup.
            val localConstructor = constructorRef ?:
                CoreRef::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(
                ref,
                mask,
                null
            )
        }
    }

    /**
     * A null CoreRef throws; otherwise one "$ref" entry is written, even when its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: CoreRef?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("\$ref")
        nullableStringAdapter.toJson(writer, value_.ref)
        writer.endObject()
    }
}
