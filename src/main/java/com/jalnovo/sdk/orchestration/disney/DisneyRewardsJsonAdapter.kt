/*
 * Reads and writes DisneyRewards as a JSON object through Moshi. fromJson streams the object's
 * names and stores each recognised value in a nullable local. It builds the data class only after
 * the closing brace, so a missing required field is reported once the whole object has been
 * consumed. toJson writes all eight fields back in declaration order. The name table, the when
 * branches and the writer calls all depend on the same field order, and one String adapter serves
 * every string field while metadata has its own nullable adapter.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DisneyRewardsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DisneyRewards>() {
    /**
     * selectName returns a name's position in this list, or -1 if the name is not in it, so
     * reordering these names would mean renumbering the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("country", "issuer", "maskedCard",
            "metadata", "partner", "paymentMethodId", "type", "walletId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "country")

    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java,
            emptySet(), "metadata")

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(DisneyRewards), 21 + 13 + 1
     * characters.
     */
    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("DisneyRewards").append(')') }

    public override fun fromJson(reader: JsonReader): DisneyRewards {
        var country: String? = null
        var issuer: String? = null
        var maskedCard: String? = null
        var metadata: Metadata? = null
        var partner: String? = null
        var paymentMethodId: String? = null
        var type: String? = null
        var walletId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, so the last occurrence wins, and an
                // explicit JSON null for any required string throws at once.
                0 -> country = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("country",
                        "country", reader)

                1 -> issuer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issuer",
                        "issuer", reader)

                2 -> maskedCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maskedCard",
                        "maskedCard", reader)

                // Unlike the other branches, this one accepts and stores a JSON null, so an
                // explicit null and an absent key both leave metadata null.
                3 -> metadata = nullableMetadataAdapter.fromJson(reader)

                4 -> partner = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("partner",
                        "partner", reader)

                5 -> paymentMethodId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("paymentMethodId", "paymentMethodId", reader)

                6 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                        reader)

                7 -> walletId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId",
                        "walletId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, which keeps the reader
                    // aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked in argument order, so when several are absent only the first
        // is reported, starting with country.
        return DisneyRewards(
            country = country ?: throw Util.missingProperty("country", "country", reader),
            issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
            maskedCard = maskedCard ?: throw Util.missingProperty("maskedCard", "maskedCard", reader),
            metadata = metadata,
            partner = partner ?: throw Util.missingProperty("partner", "partner", reader),
            paymentMethodId = paymentMethodId ?: throw Util.missingProperty("paymentMethodId",
                    "paymentMethodId", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DisneyRewards?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("country")
        stringAdapter.toJson(writer, value_.country)
        writer.name("issuer")
        stringAdapter.toJson(writer, value_.issuer)
        writer.name("maskedCard")
        stringAdapter.toJson(writer, value_.maskedCard)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("partner")
        stringAdapter.toJson(writer, value_.partner)
        writer.name("paymentMethodId")
        stringAdapter.toJson(writer, value_.paymentMethodId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("walletId")
        stringAdapter.toJson(writer, value_.walletId)
        writer.endObject()
    }
}
