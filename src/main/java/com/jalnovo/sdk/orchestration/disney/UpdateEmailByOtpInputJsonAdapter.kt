/*
 * Converts an UpdateEmailByOtpInput to and from a JSON object with the keys newEmail, oldEmail,
 * passcode and logoutAllDevices. fromJson reads the keys in any order into nullable locals and
 * skips unknown keys. It builds the object only after the JSON object closes. Every field is
 * required, so a null value throws at once and a missing key throws after endObject. toJson writes
 * the four keys in declaration order and uses one String adapter for the three text fields.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateEmailByOtpInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateEmailByOtpInput>() {
    /**
     * The indexes returned by selectName follow this order, so newEmail is 0 and logoutAllDevices
     * is 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("newEmail", "oldEmail",
            "passcode", "logoutAllDevices")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "newEmail")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "logoutAllDevices")

    /**
     * Capacity 43 is the 21-character prefix, the 21-character type name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("UpdateEmailByOtpInput").append(')') }

    override fun fromJson(reader: JsonReader): UpdateEmailByOtpInput {
        var newEmail: String? = null
        var oldEmail: String? = null
        var passcode: String? = null
        // Boolean? rather than Boolean lets the code tell a missing key apart from an explicit
        // false.
        var logoutAllDevices: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and both its name and its value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    newEmail = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("newEmail", "newEmail", reader)
                }
                1 -> {
                    oldEmail = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("oldEmail", "oldEmail", reader)
                }
                2 -> {
                    passcode = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("passcode", "passcode", reader)
                }
                3 -> {
                    logoutAllDevices = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("logoutAllDevices", "logoutAllDevices",
                                    reader)
                }
            }
        }
        reader.endObject()
        // With {"newEmail":"a","oldEmail":"b","passcode":"c"} the loop ends with logoutAllDevices
        // still null, so missingProperty throws for that key.
        var result = UpdateEmailByOtpInput(
            newEmail = newEmail ?: throw Util.missingProperty("newEmail", "newEmail", reader),
            oldEmail = oldEmail ?: throw Util.missingProperty("oldEmail", "oldEmail", reader),
            passcode = passcode ?: throw Util.missingProperty("passcode", "passcode", reader),
            logoutAllDevices = logoutAllDevices ?: throw
                    Util.missingProperty("logoutAllDevices", "logoutAllDevices", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: UpdateEmailByOtpInput?) {
        // Null input throws instead of writing JSON null; wrapping the adapter with nullSafe()
        // allows null values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newEmail")
        stringAdapter.toJson(writer, value_.newEmail)
        writer.name("oldEmail")
        stringAdapter.toJson(writer, value_.oldEmail)
        writer.name("passcode")
        stringAdapter.toJson(writer, value_.passcode)
        writer.name("logoutAllDevices")
        booleanAdapter.toJson(writer, value_.logoutAllDevices)
        writer.endObject()
    }
}
