/*
 * Converts PairingResponse to and from a JSON object with the keys algorithmParameter and pairing,
 * and hands the pairing value to the adapter Moshi resolves for Pairing. fromJson reads the keys
 * in any order and skips unknown ones. It fails through Util when a key is JSON null or absent.
 * toJson writes both keys in fixed order and rejects a null value.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PairingResponseJsonAdapter : JsonAdapter<PairingResponse>()
 * ```
 *
 * @see [PairingResponse]
 */
public class PairingResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PairingResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("algorithmParameter", "pairing")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "algorithmParameter")

    /**
     * Resolved from Moshi at construction, so whatever adapter Moshi resolves for Pairing parses
     * and writes the nested object; its errors propagate out of fromJson unchanged.
     */
    private val pairingAdapter: JsonAdapter<Pairing> = moshi.adapter(Pairing::class.java, emptySet(),
        "pairing")

    /**
     * @return a String of "GeneratedJsonAdapter([DataClassName])"
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"PairingResponse"})"

    override fun fromJson(reader: JsonReader): PairingResponse {
        var algorithmParameter: String? = null
        var pairing: Pairing? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is algorithmParameter and 1 is pairing, following the order given to
            // Options.of; -1 means an unlisted key, and both its name and its value are skipped.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    algorithmParameter = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("algorithmParameter", "algorithmParameter", reader)
                }
                1 -> {
                    pairing = this.pairingAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pairing", "pairing", reader)
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so {"pairing":{...}} with no algorithmParameter
        // is fully consumed before missingProperty throws.
        return PairingResponse(algorithmParameter = algorithmParameter ?: throw
                Util.missingProperty("algorithmParameter", "algorithmParameter", reader), pairing =
        pairing ?: throw  Util.missingProperty("pairing", "pairing", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PairingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("algorithmParameter")
        this.stringAdapter.toJson(writer, value_.algorithmParameter)
        writer.name("pairing")
        this.pairingAdapter.toJson(writer, value_.pairing)
        writer.endObject()
    }
}
