/*
 * Converts between JSON objects and ProductEntitlements values with Moshi. fromJson matches names
 * against options, reads each value with a per-type adapter and requires id and name. toJson
 * writes all four names back in the same order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [ProductEntitlements].
 */
class ProductEntitlementsJsonAdapter(moshi: Moshi) : JsonAdapter<ProductEntitlements>() {
    /**
     * The index of each name here is the branch number used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("desc", "id", "name", "partner")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "desc")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String {
        // Capacity 41 is 21 characters for "GeneratedJsonAdapter(", plus 19 for the class name and
        // 1 for the closing parenthesis.
        return StringBuilder(41).append("GeneratedJsonAdapter(").append("ProductEntitlements").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): ProductEntitlements? {
        var desc: String? = null
        var id: Long? = null
        var name: String? = null
        var partner: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> desc = nullableStringAdapter.fromJson(reader)
                1 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // A JSON null for id or name fails here. If the property is absent, it
                        // fails after endObject instead.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                3 -> partner = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown names and their whole values are skipped, so extra fields do not
                    // break reading.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        }
        // id is a boxed Long? that the check above has proven non-null. toLong() unboxes it for
        // the constructor's Long parameter.
        return ProductEntitlements(desc, id.toLong(), name, partner)
    }

    override fun toJson(writer: JsonWriter, value_: ProductEntitlements?) {
        if (value_ == null) {
            // A null value is refused; wrap the adapter with nullSafe() to write JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("desc")
        nullableStringAdapter.toJson(writer, value_.desc)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("partner")
        nullableStringAdapter.toJson(writer, value_.partner)
        writer.endObject()
    }
}
