package com.jalnovo.sdk.purchase

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PurchaseActivationResult_PurchaseFailureActivationResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<PurchaseActivationResult.PurchaseFailureActivationResultWrapper>() {
    /**
     * Option indexes 0 and 1 are matched by the when branches in fromJson, so reordering these
     * names means reordering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("invalid", "purchases")
    private val nullableListOfServiceErrorAdapter = moshi.adapter<List<com.jalnovo.sdk.internal.service.ServiceError>>(Types.newParameterizedType(MutableList::class.java, com.jalnovo.sdk.internal.service.ServiceError::class.java), emptySet(), "invalid")
    private val nullableListOfPurchaseActivationAdapter = moshi.adapter<List<com.jalnovo.sdk.purchase.PurchaseActivation>>(Types.newParameterizedType(MutableList::class.java, com.jalnovo.sdk.purchase.PurchaseActivation::class.java), emptySet(), "purchases")

    override fun toString(): String {
        return buildString(85) {
            append("GeneratedJsonAdapter(").append("PurchaseActivationResult.PurchaseFailureActivationResultWrapper").append(')')
        }
    }

    public override fun fromJson(reader: JsonReader): PurchaseActivationResult.PurchaseFailureActivationResultWrapper {
        var invalid: List<com.jalnovo.sdk.internal.service.ServiceError>? = null
        var purchases: List<com.jalnovo.sdk.purchase.PurchaseActivation>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> invalid = nullableListOfServiceErrorAdapter.fromJson(reader)
                1 -> purchases = nullableListOfPurchaseActivationAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so extra fields in the payload
                    // never fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves its field null, and no field is required, so an empty object still
        // yields a wrapper.
        return PurchaseActivationResult.PurchaseFailureActivationResultWrapper(
            invalid = invalid,
            purchases = purchases
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PurchaseActivationResult.PurchaseFailureActivationResultWrapper?) {
        // This adapter rejects a null wrapper; only the nullSafe() form accepts one.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("invalid")
        nullableListOfServiceErrorAdapter.toJson(writer, value_.invalid)
        writer.name("purchases")
        nullableListOfPurchaseActivationAdapter.toJson(writer, value_.purchases)
        writer.endObject()
    }
}
