/*
 * Converts PairingServerChallengeClientResponse to and from a JSON object with the single string
 * key challengeCode. fromJson scans every key, skips all but challengeCode, and builds the result
 * once the object ends. toJson writes that one key and rejects a null value.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PairingServerChallengeClientResponseJsonAdapter : JsonAdapter<PairingServerChallengeClientResponse>()
 * ```
 *
 * @see [PairingServerChallengeClientResponse]
 */
public class PairingServerChallengeClientResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PairingServerChallengeClientResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challengeCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
    "challengeCode")

    /**
     * @return a String of "GeneratedJsonAdapter([DataClassName])"
     */
    override fun toString(): String =
            "GeneratedJsonAdapter(${"PairingServerChallengeClientResponse"})"

    override fun fromJson(reader: JsonReader): PairingServerChallengeClientResponse {
        var challengeCode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for challengeCode, the only listed name, and -1 for anything
            // else; a repeated challengeCode overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    challengeCode = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("challengeCode", "challengeCode", reader)
                }
            }
        }
        reader.endObject()
        // An empty object {} leaves challengeCode null, so missingProperty throws here; an
        // explicit null has already failed inside the loop through unexpectedNull.
        return PairingServerChallengeClientResponse(challengeCode =
        challengeCode ?: throw
        Util.missingProperty("challengeCode", "challengeCode", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PairingServerChallengeClientResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeCode")
        this.stringAdapter.toJson(writer, value_.challengeCode)
        writer.endObject()
    }
}
