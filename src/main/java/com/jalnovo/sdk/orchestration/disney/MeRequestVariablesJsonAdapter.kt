/*
 * Reads and writes MeRequestVariables as a JSON object with members "purchaseContext" and
 * "purchaseContextId". Unlike the MeRequest adapter, neither member is required. Both locals start
 * as null, nulls returned by the delegates are kept, and a missing member simply leaves its field
 * null. Unknown members are skipped rather than failing the parse.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MeRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MeRequestVariables>() {
    /**
     * Index 0 maps to "purchaseContext" and 1 to "purchaseContextId", matching the when branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("purchaseContext",
            "purchaseContextId")

    private val nullablePurchaseContextAdapter: JsonAdapter<PurchaseContext?> =
            moshi.adapter(PurchaseContext::class.java, emptySet(), "purchaseContext")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "purchaseContextId")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("MeRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): MeRequestVariables {
        var purchaseContext: PurchaseContext? = null
        var purchaseContextId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    purchaseContext = nullablePurchaseContextAdapter.fromJson(reader)
                }
                1 -> {
                    purchaseContextId = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {} the result is MeRequestVariables(null, null), and a repeated member keeps
        // its last value.
        return MeRequestVariables(
                purchaseContext = purchaseContext,
                purchaseContextId = purchaseContextId
        )
    }

    override fun toJson(writer: JsonWriter, value_: MeRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null fields are still passed to the delegates, so the output depends on the writer's
        // serializeNulls setting. With that setting off, Moshi drops a null field together with
        // its already written name.
        writer.beginObject()
        writer.name("purchaseContext")
        nullablePurchaseContextAdapter.toJson(writer, value_.purchaseContext)
        writer.name("purchaseContextId")
        nullableStringAdapter.toJson(writer, value_.purchaseContextId)
        writer.endObject()
    }
}
