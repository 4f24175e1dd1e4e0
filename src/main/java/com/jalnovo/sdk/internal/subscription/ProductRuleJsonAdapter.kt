/*
 * Moshi adapter that reads and writes ProductRule field by field. Reading walks the object's names
 * and matches each against the options table: index 0 fills id, index 1 fills description, and
 * unknown names are skipped together with their values. Both fields share one nullable string
 * adapter, so a missing key or a JSON null leaves the field null. Writing names id and then
 * description in that fixed order.
 */
package com.jalnovo.sdk.internal.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ProductRuleJsonAdapter(moshi: Moshi) : JsonAdapter<ProductRule>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is description.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "description")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        // Capacity 33 is exactly the length of GeneratedJsonAdapter(ProductRule): 21 + 11 + 1
        // characters.
        val sb = StringBuilder(33)
        sb.append("GeneratedJsonAdapter(").append("ProductRule").append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): ProductRule {
        reader.beginObject()
        var id: String? = null
        var description: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so both the name and its
                    // value are skipped to reach the next field.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each match reassigns the local
        // variable.
        return ProductRule(id, description)
    }

    override fun toJson(writer: JsonWriter, value_: ProductRule?) {
        // Rejects a null value up front; writing null requires wrapping this adapter with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
