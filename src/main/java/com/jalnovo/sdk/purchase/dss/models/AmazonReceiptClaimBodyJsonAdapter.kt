/*
 * Moshi adapter that reads and writes AmazonReceiptClaimBody as a JSON object with userId and
 * receipts keys. Field values go through a String adapter and a List<AmazonReceipt> adapter
 * obtained from the Moshi instance, so each receipt item uses whatever adapter Moshi resolves for
 * AmazonReceipt. Reading skips unknown keys but requires both known keys to be present and
 * non-null.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AmazonReceiptClaimBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AmazonReceiptClaimBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "receipts")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userId")
    private val listOfAmazonReceiptAdapter: JsonAdapter<List<AmazonReceipt>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AmazonReceipt::class.java), emptySet(),
            "receipts"
        )

    override fun toString(): String {
        // Capacity 44 fits the result exactly: 21 characters for the prefix, 22 for the class name
        // and 1 for the parenthesis.
        val sb = kotlin.text.StringBuilder(44)
            .append("GeneratedJsonAdapter(")
            .append("AmazonReceiptClaimBody")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AmazonReceiptClaimBody {
        reader.beginObject()
        var userId: String? = null
        var receipts: List<AmazonReceipt>? = null
        while (reader.hasNext()) {
            // selectName returns the matching index in options (0 userId, 1 receipts) or -1 for
            // any other key, whose name and value are skipped; a repeated key overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A key present with JSON null fails here with unexpectedNull, while a key absent
                // from the object is caught after endObject with missingProperty.
                0 -> userId = (stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId", "userId", reader))
                1 -> receipts = (
                    listOfAmazonReceiptAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("receipts", "receipts", reader)
                    )
            }
        }
        reader.endObject()
        if (userId == null) throw Util.missingProperty("userId", "userId", reader)
        if (receipts == null) throw Util.missingProperty("receipts", "receipts", reader)
        return AmazonReceiptClaimBody(userId, receipts)
    }

    override fun toJson(writer: JsonWriter, value_: AmazonReceiptClaimBody?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("receipts")
        listOfAmazonReceiptAdapter.toJson(writer, value_.receipts)
        writer.endObject()
    }
}
