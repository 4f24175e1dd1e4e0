/*
 * Converts ThirdPartyAuthorizationInput to and from a JSON object with Moshi. Construction gets
 * one delegate adapter per field type from the given Moshi. fromJson streams keys through the
 * options table into local variables and builds the object only after the closing brace. toJson
 * writes all four keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ThirdPartyAuthorizationInputJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ThirdPartyAuthorizationInput>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clientId",
        "redirectUri",
        "linkTo",
        "metadata")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "clientId")

    private val nullableLinkToAdapter: JsonAdapter<LinkTo?> =
        moshi.adapter(LinkTo::class.java, emptySet(), "linkTo")

    private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
        moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

    /**
     * Capacity 50 is the exact length: 21 characters for the prefix, 28 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("ThirdPartyAuthorizationInput").append(')')
    }

    override fun fromJson(reader: JsonReader): ThirdPartyAuthorizationInput {
        var clientId: String? = null
        var redirectUri: String? = null
        var linkTo: LinkTo? = null
        var metadata: MetadataInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for clientId or redirectUri throws here, while an absent
                // key leaves the local null and is caught after the loop.
                0 -> clientId = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("clientId", "clientId", reader)
                1 -> redirectUri = this.stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("redirectUri", "redirectUri", reader)
                2 -> linkTo = this.nullableLinkToAdapter.fromJson(reader)
                3 -> metadata = this.nullableMetadataInputAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // linkTo and metadata may end up null, but a missing clientId or redirectUri throws,
        // naming the property.
        return ThirdPartyAuthorizationInput(
            clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader),
            redirectUri = redirectUri ?: throw Util.missingProperty("redirectUri",
                "redirectUri", reader),
            linkTo = linkTo,
            metadata = metadata
        )
    }

    override fun toJson(writer: JsonWriter, value_: ThirdPartyAuthorizationInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        this.stringAdapter.toJson(writer, value_.clientId)
        writer.name("redirectUri")
        this.stringAdapter.toJson(writer, value_.redirectUri)
        writer.name("linkTo")
        this.nullableLinkToAdapter.toJson(writer, value_.linkTo)
        writer.name("metadata")
        this.nullableMetadataInputAdapter.toJson(writer, value_.metadata)
        writer.endObject()
    }
}
