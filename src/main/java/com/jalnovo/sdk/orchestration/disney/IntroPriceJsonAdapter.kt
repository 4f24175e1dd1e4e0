/*
 * Converts IntroPrice values to and from JSON objects with the keys length, price and unit, using
 * adapters obtained once from the given Moshi. Reading collects the three values in any key order
 * and skips unknown keys. It builds the IntroPrice only after the object ends. All three fields
 * are required. Writing emits them in the fixed order length, price, unit.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * [JsonAdapter] implementation for [IntroPrice] objects.
 */
class IntroPriceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IntroPrice>() {

    /**
     * Indices 0, 1 and 2 from selectName map to length, price and unit in the when inside
     * fromJson, so this order must match those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("length", "price", "unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "length")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "price")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * A capacity of 32 fits the whole label: 20 prefix characters, the brackets, and the ten
     * letters of IntroPrice.
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("IntroPrice").append(')') }

    override fun fromJson(reader: JsonReader): IntroPrice? {
        var length: Int? = null
        var price: Float? = null
        var unit: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for any of the three keys throws unexpectedNull at once, naming
                // the key and its path.
                0 -> length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                1 -> price = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                2 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key throws missingProperty. The checks run in the order length, price, unit,
        // so an empty object reports length. {"length":3,"price":1.5} reports unit.
        return IntroPrice(
            length ?: throw Util.missingProperty("length", "length", reader),
            price ?: throw Util.missingProperty("price", "price", reader),
            unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: IntroPrice?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("length")
        intAdapter.toJson(writer, value_.length)
        writer.name("price")
        floatAdapter.toJson(writer, value_.price)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }
}
