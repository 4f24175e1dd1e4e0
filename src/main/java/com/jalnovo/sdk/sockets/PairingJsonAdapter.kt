/*
 * Converts Pairing to and from a JSON object with the string keys id and verification, using one
 * String adapter for both. fromJson stores each known key in a nullable local and skips unknown
 * keys. It builds Pairing only after the object closes, so it throws when a key is JSON null or
 * never appears. toJson writes both keys in fixed order and rejects a null Pairing.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PairingJsonAdapter : JsonAdapter<Pairing>()
 * ```
 *
 * @see [Pairing]
 */
public class PairingJsonAdapter(moshi: Moshi) : JsonAdapter<Pairing>() {
    /**
     * The order of names sets the indices that selectName returns: 0 for id and 1 for
     * verification.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "verification")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "id")

    /**
     * @return a String of "GeneratedJsonAdapter([DataClassName])"
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"Pairing"})"

    override fun fromJson(reader: JsonReader): Pairing {
        var id: String? = null
        var verification: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    verification = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("verification", "verification", reader)
                }
            }
        }
        reader.endObject()
        // Example: {"verification":"b"} leaves id null, so missingProperty throws after the whole
        // object has been read; a repeated key keeps its last value.
        return Pairing(id = id ?: throw Util.missingProperty("id", "id", reader), verification = verification ?: throw Util.missingProperty("verification", "verification", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Pairing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("verification")
        this.stringAdapter.toJson(writer, value_.verification)
        writer.endObject()
    }
}
