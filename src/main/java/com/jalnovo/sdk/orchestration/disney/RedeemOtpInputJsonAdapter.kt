/*
 * Reads and writes RedeemOtpInput as a two-field JSON object, with one String adapter shared by
 * email and passcode. fromJson collects both values by option index and skips unknown keys. A
 * field that is null or missing is rejected before the input is constructed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RedeemOtpInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RedeemOtpInput>() {
    /**
     * Index 0 maps to email and 1 to passcode in fromJson's when, so this order must stay aligned
     * with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "passcode")

    /**
     * This non-nullable adapter is reused for passcode as well; "email" is only the name passed at
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "email")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("RedeemOtpInput").append(')')
    }

    override fun fromJson(reader: JsonReader): RedeemOtpInput {
        var email: String? = null
        var passcode: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws at once, so {"email":null,"passcode":"1"} fails here rather
                // than at construction.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "email", reader)
                1 -> passcode = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("passcode", "passcode", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never seen leaves its local null and triggers missingProperty; email is
        // checked before passcode.
        return RedeemOtpInput(
            email = email ?: throw Util.missingProperty("email", "email", reader),
            passcode = passcode ?: throw Util.missingProperty("passcode", "passcode", reader)
        )
    }

    /**
     * Writes email then passcode in that fixed order, whatever the key order was when the object
     * was read.
     */
    override fun toJson(writer: JsonWriter, value_: RedeemOtpInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("passcode")
        stringAdapter.toJson(writer, value_.passcode)
        writer.endObject()
    }
}
