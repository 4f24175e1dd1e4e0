/*
 * Reads and writes DtciEntitlement as a JSON object with the keys expires, code, issuer and
 * payment_state, handing each value to an adapter obtained from the supplied Moshi instance.
 * fromJson fills local nullable slots in any key order and builds the entitlement only after the
 * whole object has been read, while toJson writes the four keys in a fixed order.
 */
package com.evtetec.entitlement.dtci

import com.evtetec.model.core.DateValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DtciEntitlementJsonAdapter(moshi: Moshi) : JsonAdapter<DtciEntitlement>() {
    /**
     * Index positions here are the case numbers in fromJson, so reordering these names breaks the
     * mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("expires", "code", "issuer", "payment_state")

    private val nullableDateValueAdapter: JsonAdapter<DateValue> =
            moshi.adapter(DateValue::class.java, emptySet(), "expires")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "paymentState")

    /**
     * A key given twice keeps its last value; an explicit JSON null throws unexpectedNull at once,
     * while an absent key throws missingProperty after endObject, naming both the property and its
     * JSON key.
     */
    override fun fromJson(reader: JsonReader): DtciEntitlement {
        var expires: DateValue? = null
        var code: String? = null
        var issuer: String? = null
        var paymentState: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> expires = nullableDateValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expires", "expires", reader)
                1 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                2 -> issuer = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("issuer", "issuer", reader)
                3 -> paymentState = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paymentState", "payment_state", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DtciEntitlement(
                expires = expires ?: throw Util.missingProperty("expires", "expires", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
                paymentState = paymentState
                        ?: throw Util.missingProperty("paymentState", "payment_state", reader)
        )
    }

    /**
     * Throws on a null value rather than writing JSON null; expires is handed to the DateValue
     * adapter as is.
     */
    override fun toJson(writer: JsonWriter, value: DtciEntitlement?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("expires")
        nullableDateValueAdapter.toJson(writer, value.expires)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("issuer")
        stringAdapter.toJson(writer, value.issuer)
        writer.name("payment_state")
        intAdapter.toJson(writer, value.paymentState)
        writer.endObject()
    }

    /**
     * Returns a fixed label; 37 is only the builder's starting capacity.
     */
    override fun toString(): String {
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("DtciEntitlement").append(')')
        }
    }
}
