/*
 * Converts RedeemPreAuthResultWrapper to and from a JSON object whose single key "redeemPreAuth"
 * is required and non-null, handing its contents to the RedeemPreAuthResult adapter from Moshi. It
 * follows the same scan, skip and check flow as the request variables adapter: fromJson fails if
 * the key is missing or null, and toJson rejects a null wrapper.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemPreAuthResultWrapperJsonAdapter(
        moshi: Moshi
) : JsonAdapter<RedeemPreAuthResultWrapper>() {

    private val options: JsonReader.Options = JsonReader.Options.of("redeemPreAuth")

    private val redeemPreAuthResultAdapter: JsonAdapter<RedeemPreAuthResult> =
            moshi.adapter(RedeemPreAuthResult::class.java, emptySet(), "redeemPreAuth")

    /**
     * 48 is the exact output length: 21 for "GeneratedJsonAdapter(", 26 for the type name and 1
     * for ")".
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("RedeemPreAuthResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemPreAuthResultWrapper {
        var redeemPreAuth: RedeemPreAuthResult? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Null is rejected here even though every field of the inner result is optional.
                0 -> redeemPreAuth = this.redeemPreAuthResultAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("redeemPreAuth", "redeemPreAuth", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The variable is null here only when no "redeemPreAuth" key was seen, which throws
        // missingProperty.
        return RedeemPreAuthResultWrapper(
                redeemPreAuth = redeemPreAuth ?: throw Util.missingProperty("redeemPreAuth",
                        "redeemPreAuth", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RedeemPreAuthResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("redeemPreAuth")
        this.redeemPreAuthResultAdapter.toJson(writer, value_.redeemPreAuth)
        writer.endObject()
    }
}
