/*
 * Converts ExchangeIDTokenForAccessTokenInput to and from JSON objects. Reading matches each field
 * name against a fixed options table, delegates each value to a per-field adapter, and skips
 * unknown names. idToken must be present and non-null, while metadataInput may be absent or null.
 * Writing always emits both names and rejects a null top-level value.
 */
package com.jalnovo.sdk.internal.token

import com.jalnovo.sdk.internal.graphql.MetadataInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ExchangeIDTokenForAccessTokenInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExchangeIDTokenForAccessTokenInput>() {
    /**
     * The positions in this table are the indices that selectName returns, so index 0 means
     * idToken and index 1 means metadataInput in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("idToken", "metadataInput")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "idToken")

    private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
        moshi.adapter(MetadataInput::class.java, emptySet(), "metadataInput")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ExchangeIDTokenForAccessTokenInput").
        append(')') }

    override fun fromJson(reader: JsonReader): ExchangeIDTokenForAccessTokenInput {
        var idToken: String? = null
        var metadataInput: MetadataInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for idToken fails here. A missing idToken fails only after
                // the object ends.
                0 -> idToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idToken",
                        "idToken", reader)

                // If a key appears more than once, the last value read wins for both fields.
                1 -> metadataInput = nullableMetadataInputAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // field.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no idToken key in the object, the missingProperty error is thrown here.
        return ExchangeIDTokenForAccessTokenInput(
                idToken = idToken ?: throw Util.missingProperty("idToken", "idToken", reader),
                metadataInput = metadataInput
                )
    }

    /**
     * A null value throws instead of writing JSON null; callers must wrap the adapter with
     * nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: ExchangeIDTokenForAccessTokenInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("idToken")
        stringAdapter.toJson(writer, value_.idToken)
        writer.name("metadataInput")
        // metadataInput is passed to its adapter even when null, so whether a null field is
        // written depends on that adapter and the writer.
        nullableMetadataInputAdapter.toJson(writer, value_.metadataInput)
        writer.endObject()
    }
}
