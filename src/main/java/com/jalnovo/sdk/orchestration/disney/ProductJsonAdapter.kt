/*
 * Converts a Product to and from a JSON object with nine named members. Each member goes through
 * its own adapter, obtained from the Moshi instance at construction. fromJson collects members in
 * any order into local variables, then builds the Product once the object ends. toJson writes all
 * nine names in a fixed order. Only sku is required; every other member may be missing or null.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
    /**
     * Positions in this list are the case numbers in fromJson, from 0 for categoryCodes to 8 for
     * status. Reordering the list without changing the when branches would assign values to the
     * wrong members.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("categoryCodes", "error", "id", "name", "orderDetails", "partner", "productEntitlements", "sku", "status")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "categoryCodes")

    /**
     * The nested error object is parsed by whatever adapter the Moshi instance resolves for
     * ProductError.
     */
    private val nullableProductErrorAdapter: JsonAdapter<ProductError?> =
        moshi.adapter(ProductError::class.java, emptySet(), "error")

    /**
     * javaObjectType asks for the boxed Long, so a JSON null id becomes null instead of failing as
     * the primitive adapter would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

    /**
     * Shared by name, partner and status, which are all optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableOrderDetailAdapter: JsonAdapter<OrderDetail?> =
        moshi.adapter(OrderDetail::class.java, emptySet(), "orderDetails")

    private val nullableListOfProductEntitlementsAdapter:
            JsonAdapter<List<ProductEntitlements>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ProductEntitlements::class.java),
            emptySet(), "productEntitlements")

    /**
     * Same String type as nullableStringAdapter, but used only for sku, where fromJson rejects a
     * null result.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sku")

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')') }

    override fun fromJson(reader: JsonReader): Product {
        var categoryCodes: List<String>? = null
        var error: ProductError? = null
        var id: Long? = null
        var name: String? = null
        var orderDetails: OrderDetail? = null
        var partner: String? = null
        var productEntitlements: List<ProductEntitlements>? = null
        var sku: String? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    categoryCodes = this.nullableListOfStringAdapter.fromJson(reader)
                }
                1 -> {
                    error = this.nullableProductErrorAdapter.fromJson(reader)
                }
                2 -> {
                    id = this.nullableLongAdapter.fromJson(reader)
                }
                3 -> {
                    name = this.nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    orderDetails = this.nullableOrderDetailAdapter.fromJson(reader)
                }
                5 -> {
                    partner = this.nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    productEntitlements =
                        this.nullableListOfProductEntitlementsAdapter.fromJson(reader)
                }
                7 -> {
                    // An explicit "sku": null fails at this point. A missing sku fails later, when
                    // the Product is built.
                    sku = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku",
                        "sku", reader)
                }
                8 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown members are skipped, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Optional members absent from the JSON stay null; for example, {"sku":"A1"} yields a
        // Product with only sku set.
        return Product(
            categoryCodes = categoryCodes,
            error = error,
            id = id,
            name = name,
            orderDetails = orderDetails,
            partner = partner,
            productEntitlements = productEntitlements,
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value: Product?) {
        // A null Product is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null optional members are still passed to the writer by name. Whether they are emitted
        // or dropped depends on the writer's serializeNulls setting.
        writer.name("categoryCodes")
        this.nullableListOfStringAdapter.toJson(writer, value.categoryCodes)
        writer.name("error")
        this.nullableProductErrorAdapter.toJson(writer, value.error)
        writer.name("id")
        this.nullableLongAdapter.toJson(writer, value.id)
        writer.name("name")
        this.nullableStringAdapter.toJson(writer, value.name)
        writer.name("orderDetails")
        this.nullableOrderDetailAdapter.toJson(writer, value.orderDetails)
        writer.name("partner")
        this.nullableStringAdapter.toJson(writer, value.partner)
        writer.name("productEntitlements")
        this.nullableListOfProductEntitlementsAdapter.toJson(writer, value.productEntitlements)
        writer.name("sku")
        this.stringAdapter.toJson(writer, value.sku)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
