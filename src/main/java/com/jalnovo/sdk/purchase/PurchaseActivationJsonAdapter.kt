package com.jalnovo.sdk.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class PurchaseActivationJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseActivation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("receiptId", "productId",
            "purchaseDate", "status", "products")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "receiptId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "productId")

    private val activationStatusAdapter: JsonAdapter<ActivationStatus> =
            moshi.adapter(ActivationStatus::class.java, emptySet(), "status")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "products")

    public override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("PurchaseActivation").append(')') }

    public override fun fromJson(reader: JsonReader): PurchaseActivation {
        var receiptId: String? = null
        var productId: String? = null
        var purchaseDate: String? = null
        var status: ActivationStatus? = null
        var products: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> receiptId = nullableStringAdapter.fromJson(reader)
                1 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
                        "productId", reader)
                2 -> purchaseDate = nullableStringAdapter.fromJson(reader)
                3 -> status = activationStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                4 -> products = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products",
                        "products", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PurchaseActivation(
                receiptId = receiptId,
                productId = productId ?: throw Util.missingProperty("productId", "productId", reader),
                purchaseDate = purchaseDate,
                status = status ?: throw Util.missingProperty("status", "status", reader),
                products = products ?: emptyList()
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseActivation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiptId")
        nullableStringAdapter.toJson(writer, value_.receiptId)
        writer.name("productId")
        stringAdapter.toJson(writer, value_.productId)
        writer.name("purchaseDate")
        nullableStringAdapter.toJson(writer, value_.purchaseDate)
        writer.name("status")
        activationStatusAdapter.toJson(writer, value_.status)
        writer.name("products")
        listOfStringAdapter.toJson(writer, value_.products)
        writer.endObject()
    }
}
