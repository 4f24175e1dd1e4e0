/*
 * Converts Paywall objects to and from JSON with Moshi, using a field adapter obtained from the
 * Moshi instance for each field at construction. Reading matches each key against a fixed option
 * table and parses the value into a local. It skips unknown keys and builds the Paywall only after
 * the object closes, so every field must be present and non-null. Writing emits the four fields in
 * a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PaywallJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Paywall>() {
    /**
     * The index order here fixes the selectName results handled in fromJson, from 0 for assertions
     * through 3 for skus.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "assertions",
        "context",
        "paywallHash",
        "skus"
    )

    private val listOfAssertionAdapter: JsonAdapter<List<Assertion>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Assertion::class.java),
            emptySet(), "assertions")

    /**
     * One String adapter serves both context and paywallHash; the "context" name only labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "context")

    private val listOfPaywallProductAdapter: JsonAdapter<List<PaywallProduct>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, PaywallProduct::class.java),
            emptySet(), "skus")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Paywall").append(')')
    }

    override fun fromJson(reader: JsonReader): Paywall {
        var assertions: List<Assertion>? = null
        var context: String? = null
        var paywallHash: String? = null
        var skus: List<PaywallProduct>? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // An explicit JSON null throws here, before the missing-key check at construction.
                0 -> assertions = listOfAssertionAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("assertions", "assertions", reader)

                1 -> context = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "context", "context", reader)

                2 -> paywallHash = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paywallHash", "paywallHash", reader)

                3 -> skus = listOfPaywallProductAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("skus", "skus", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key absent from the object throws here; for example, JSON with no skus fails even if
        // the other three fields parsed.
        return Paywall(
                assertions = assertions ?: throw Util.missingProperty("assertions", "assertions",
            reader),
                context = context ?: throw Util.missingProperty("context", "context", reader),
                paywallHash = paywallHash ?: throw Util.missingProperty("paywallHash",
            "paywallHash", reader),
                skus = skus ?: throw Util.missingProperty("skus", "skus", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Paywall?) {
        // Null is rejected rather than written; nullSafe() yields an adapter that writes JSON null
        // instead.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assertions")
        listOfAssertionAdapter.toJson(writer, value.assertions)
        writer.name("context")
        stringAdapter.toJson(writer, value.context)
        writer.name("paywallHash")
        stringAdapter.toJson(writer, value.paywallHash)
        writer.name("skus")
        listOfPaywallProductAdapter.toJson(writer, value.skus)
        writer.endObject()
    }
}
