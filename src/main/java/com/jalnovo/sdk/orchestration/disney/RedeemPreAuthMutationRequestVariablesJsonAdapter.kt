/*
 * Converts RedeemPreAuthMutationRequestVariables to and from a JSON object whose only recognized
 * key, "redeemPreAuth", is required and non-null. The nested value is read and written by a
 * RedeemPreAuthInput adapter, which is fetched from Moshi once at construction, so both directions
 * hand their work to it.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemPreAuthMutationRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemPreAuthMutationRequestVariables>() {
    /**
     * The single name here is index 0, the branch that fromJson selects.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("redeemPreAuth")

    private val redeemPreAuthInputAdapter: JsonAdapter<RedeemPreAuthInput> =
            moshi.adapter(RedeemPreAuthInput::class.java, emptySet(), "redeemPreAuth")

    /**
     * Capacity 59 is the exact output length: 21 for "GeneratedJsonAdapter(", 37 for the type name
     * and 1 for ")".
     */
    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("RedeemPreAuthMutationRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemPreAuthMutationRequestVariables {
        var redeemPreAuth: RedeemPreAuthInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails at once instead of being stored, and a repeated key overwrites
                // the earlier value.
                0 -> redeemPreAuth = this.redeemPreAuthInputAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redeemPreAuth", "redeemPreAuth", reader)
                -1 -> {
                    // Unknown keys and their values are discarded, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the variable is still null here and missingProperty is
        // thrown.
        return RedeemPreAuthMutationRequestVariables(
                redeemPreAuth = redeemPreAuth ?: throw Util.missingProperty("redeemPreAuth",
                        "redeemPreAuth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemPreAuthMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redeemPreAuth")
        this.redeemPreAuthInputAdapter.toJson(writer, value_.redeemPreAuth)
        writer.endObject()
    }
}
