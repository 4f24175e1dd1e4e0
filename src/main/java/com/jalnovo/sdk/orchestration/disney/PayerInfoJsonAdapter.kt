/*
 * Converts PayerInfo to and from a JSON object with four required fields. The three String fields
 * share one string adapter, and payerName is handed to the PayerName adapter from Moshi, which
 * parses the nested object. fromJson reads names by their index in options and skips unknown ones.
 * It then fails with missingProperty for any field it never saw. toJson writes all four names in
 * the same order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayerInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PayerInfo>() {
    /**
     * 31 is exactly the built text's length: 21 characters for the prefix, 9 for the type name and
     * 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PayerInfo").append(')')
    }

    /**
     * Indexes 0–3 from this table must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("payer", "payerCountry", "payerId",
        "payerName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "payer")

    private val payerNameAdapter: JsonAdapter<PayerName> = moshi.adapter(PayerName::class.java,
        emptySet(), "payerName")

    public override fun fromJson(reader: JsonReader): PayerInfo {
        var payer: String? = null
        var payerCountry: String? = null
        var payerId: String? = null
        var payerName: PayerName? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any field throws unexpectedNull at once, since none of the
                    // four fields is optional.
                    payer = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payer", "payer", reader)
                }
                1 -> {
                    payerCountry = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payerCountry", "payerCountry", reader)
                }
                2 -> {
                    payerId = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payerId", "payerId", reader)
                }
                3 -> {
                    payerName = payerNameAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("payerName", "payerName", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader at the next name or the end of
                    // the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing fields are checked in argument order; for example, {"payer":"x","payerId":"y"}
        // fails on payerCountry.
        return PayerInfo(
            payer = payer ?: throw Util.missingProperty("payer", "payer", reader),
            payerCountry = payerCountry ?: throw Util.missingProperty("payerCountry", "payerCountry",
                    reader),
            payerId = payerId ?: throw Util.missingProperty("payerId", "payerId", reader),
            payerName = payerName ?: throw Util.missingProperty("payerName", "payerName", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PayerInfo?) {
        // Writing a null PayerInfo is rejected unless the adapter is wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payer")
        stringAdapter.toJson(writer, value_.payer)
        writer.name("payerCountry")
        stringAdapter.toJson(writer, value_.payerCountry)
        writer.name("payerId")
        stringAdapter.toJson(writer, value_.payerId)
        writer.name("payerName")
        payerNameAdapter.toJson(writer, value_.payerName)
        writer.endObject()
    }
}
