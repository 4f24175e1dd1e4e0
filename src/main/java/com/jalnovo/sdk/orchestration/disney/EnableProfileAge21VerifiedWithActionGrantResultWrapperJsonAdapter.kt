/*
 * Reads and writes the wrapper object, whose only key holds a nested result object. fromJson scans
 * the keys and skips unknown ones together with their values. It hands the matching value to the
 * nested result adapter, which comes from the same Moshi instance, so the inner accepted flag is
 * decoded and checked there. An absent inner object throws, and so does a null one, so a
 * successful parse always yields a populated wrapper.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class EnableProfileAge21VerifiedWithActionGrantResultWrapperJsonAdapter(moshi: Moshi) :
    JsonAdapter<EnableProfileAge21VerifiedWithActionGrantResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enableProfileAge21VerifiedWithActionGrant")

    /**
     * This adapter is resolved through Moshi so that whatever adapter is registered for the nested
     * type is used. The field name is passed for error reporting.
     */
    private val enableProfileAge21VerifiedWithActionGrantResultAdapter:
        JsonAdapter<EnableProfileAge21VerifiedWithActionGrantResult> =
        moshi.adapter(EnableProfileAge21VerifiedWithActionGrantResult::class.java, emptySet(),
        "enableProfileAge21VerifiedWithActionGrant")

    public override fun toString(): String {
        val sb = StringBuilder(76)
        sb.append("GeneratedJsonAdapter(").append("EnableProfileAge21VerifiedWithActionGrantResultWrapper").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): EnableProfileAge21VerifiedWithActionGrantResultWrapper {
        var enableProfileAge21VerifiedWithActionGrant: EnableProfileAge21VerifiedWithActionGrantResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // skipValue discards the whole value, including any nested object or array, so
                    // extra keys don't break parsing.
                    reader.skipValue()
                }
                0 -> {
                    val _fromJsonGeneratedInternal: EnableProfileAge21VerifiedWithActionGrantResult =
                        enableProfileAge21VerifiedWithActionGrantResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enableProfileAge21VerifiedWithActionGrant", "enableProfileAge21VerifiedWithActionGrant", reader)
                    enableProfileAge21VerifiedWithActionGrant = _fromJsonGeneratedInternal
                }
            }
        }
        reader.endObject()
        // For example, {} or {"other":1} leaves the variable null, so missingProperty throws.
        return EnableProfileAge21VerifiedWithActionGrantResultWrapper(
            enableProfileAge21VerifiedWithActionGrant =
                enableProfileAge21VerifiedWithActionGrant ?: throw Util.missingProperty("enableProfileAge21VerifiedWithActionGrant", "enableProfileAge21VerifiedWithActionGrant", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: EnableProfileAge21VerifiedWithActionGrantResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enableProfileAge21VerifiedWithActionGrant")
        // Writing goes through the inner adapter. For accepted true, the output is
        // {"enableProfileAge21VerifiedWithActionGrant":{"accepted":true}}.
        enableProfileAge21VerifiedWithActionGrantResultAdapter.toJson(writer, value_.enableProfileAge21VerifiedWithActionGrant)
        writer.endObject()
    }
}
