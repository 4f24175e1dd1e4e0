/*
 * Moshi adapter mapping AmazonReceipt to and from a JSON object whose single key is receiptId,
 * with the string value handled by Moshi's String adapter. Unknown keys are skipped, and a missing
 * or null receiptId raises a JsonDataException.
 */
package com.jalnovo.sdk.purchase.dss.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AmazonReceiptJsonAdapter(moshi: Moshi) : JsonAdapter<AmazonReceipt>() {

    private val options: JsonReader.Options = JsonReader.Options.of("receiptId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "receiptId")

    override fun toString(): String {
        // Capacity 35 is 21 prefix characters plus 13 for AmazonReceipt plus one for the
        // parenthesis.
        val sb = kotlin.text.StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("AmazonReceipt")
            .append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): AmazonReceipt {
        reader.beginObject()
        var receiptId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // For {"receiptId": null} the String adapter returns null and the elvis throws at
                // once; for {} the loop ends with receiptId still null and missingProperty throws
                // after endObject.
                0 -> receiptId = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("receiptId", "receiptId", reader)
            }
        }
        reader.endObject()
        if (receiptId == null) throw Util.missingProperty("receiptId", "receiptId", reader)
        return AmazonReceipt(receiptId)
    }

    override fun toJson(writer: JsonWriter, value_: AmazonReceipt?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        this.stringAdapter.toJson(writer, value_.receiptId)
        writer.endObject()
    }
}
