/*
 * Converts PairingServerChallenge to and from a JSON object with the string keys challengeCode and
 * verification, reading and writing both through one String adapter. fromJson accepts the keys in
 * any order and ignores extra keys. It throws when either key is JSON null or missing. toJson
 * writes challengeCode and then verification, and rejects a null challenge.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * class PairingServerChallengeJsonAdapter : JsonAdapter<PairingServerChallenge>()
 * ```
 *
 * @see [PairingServerChallenge]
 */
public class PairingServerChallengeJsonAdapter(moshi: Moshi) : JsonAdapter<PairingServerChallenge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("challengeCode", "verification")

    /**
     * One adapter serves both fields because both are non-null String with no qualifier
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
    "challengeCode")

    /**
     * @return a String of "GeneratedJsonAdapter([DataClassName])"
     */
    override fun toString(): String = "GeneratedJsonAdapter(${"PairingServerChallenge"})"

    override fun fromJson(reader: JsonReader): PairingServerChallenge {
        var challengeCode: String? = null
        var verification: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"verification":"v","x":[1],"challengeCode":"c"} gives index 1, then -1
            // (the whole array is skipped), then 0.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    challengeCode = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("challengeCode", "challengeCode", reader)
                }
                1 -> {
                    verification = this.stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("verification", "verification", reader)
                }
            }
        }
        reader.endObject()
        // A key given as JSON null never reaches this point, because the loop throws first; only
        // absent keys trigger missingProperty.
        return PairingServerChallenge(challengeCode = challengeCode ?: throw
        Util.missingProperty("challengeCode", "challengeCode", reader), verification = verification
                ?: throw  Util.missingProperty("verification", "verification", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PairingServerChallenge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("challengeCode")
        this.stringAdapter.toJson(writer, value_.challengeCode)
        writer.name("verification")
        this.stringAdapter.toJson(writer, value_.verification)
        writer.endObject()
    }
}
