package com.jalnovo.sdk.subscription

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "sku", "entitlements")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableListOfProductEntitlementAdapter: JsonAdapter<List<ProductEntitlement>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntitlement::class.java),
            emptySet(), "entitlements")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Product" + ')'.toString()

    override fun fromJson(reader: JsonReader): Product {
        reader.beginObject()
        var name: String? = null
        var sku: String? = null
        var entitlements: List<ProductEntitlement>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = nullableStringAdapter.fromJson(reader)
                1 -> sku = nullableStringAdapter.fromJson(reader)
                2 -> entitlements = nullableListOfProductEntitlementAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return Product(name, sku, entitlements)
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("sku")
        nullableStringAdapter.toJson(writer, value_.sku)
        writer.name("entitlements")
        nullableListOfProductEntitlementAdapter.toJson(writer, value_.entitlements)
        writer.endObject()
    }
}
