/*
 * Reads and writes Condition objects as JSON objects for Moshi. fromJson matches each property
 * name to an index in options and hands the value to the adapter for that type. It records in
 * mask0 which defaulted properties appeared. It then builds the Condition with the plain
 * constructor when all of them appeared, or else through the defaults constructor, which it looks
 * up once and keeps in constructorRef. toJson writes the six properties in a fixed order, and
 * nested conditions go through adapters taken from the same Moshi instance.
 */
package com.evtetec.api.commerce.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Condition>() {
    /**
     * selectName returns positions in this list, so its order must match the numbered branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comparator",
        "condition", "conditions", "token", "type", "value")

    private val nullableComparatorAdapter: JsonAdapter<Comparator?> =
        moshi.adapter(Comparator::class.java, emptySet(), "comparator")

    private val nullableConditionAdapter: JsonAdapter<Condition?> =
        moshi.adapter(Condition::class.java, emptySet(), "condition")

    private val listOfConditionAdapter: JsonAdapter<List<Condition>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(),
            "conditions")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "token")

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(),
        "type")

    @Volatile
    private var constructorRef: Constructor<Condition>? = null

    override fun toString(): String {
        val stringBuilder = StringBuilder(31)
        stringBuilder.append("GeneratedJsonAdapter(").append("Condition").append(')')
        return stringBuilder.toString()
    }

    override fun fromJson(reader: JsonReader): Condition {
        reader.beginObject()
        // Starts with every bit set; each defaulted property that appears clears its own bit
        // (comparator 0, condition 1, conditions 2, token 3, value 5).
        var mask0: Int = -1
        var comparator: Comparator? = null
        var condition: Condition? = null
        var conditions: List<Condition>? = null
        var token: String? = null
        var type: Type? = null
        var value_: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comparator = this.nullableComparatorAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    condition = this.nullableConditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    // An explicit JSON null for conditions fails here instead of falling back to
                    // the empty default.
                    conditions = this.listOfConditionAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("conditions", "conditions", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    token = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                // type has no default, so it clears no bit; if it is absent, that is caught after
                // the loop.
                4 -> {
                    type = this.typeAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("type", "type", reader)
                }
                5 -> {
                    value_ = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0, 1, 2, 3 and 5 (0x2F) from all ones leaves 0xFFFFFFD0, so this holds
        // only when all five defaulted properties appeared, even with null values.
        if (mask0 == 0xffffffd0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Condition(
                comparator = comparator,
                condition = condition,
                conditions = conditions ?: throw NullPointerException("null cannot be cast to non-null type kotlin.collections.List<com.evtetec.api.commerce.model.Condition>"),
                token = token,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                value = value_
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor for default parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Condition> = this.constructorRef ?:
                    Condition::class.java.getDeclaredConstructor(Comparator::class.java,
                        Condition::class.java, List::class.java, String::class.java, Type::class.java,
                        String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Bits still set in mask0 tell the constructor which parameters take their defaults.
            // For example, with only type and token in the JSON, bits 0, 1, 2 and 5 stay set, so
            // comparator, condition, conditions and value are defaulted. The trailing null fills
            // the marker slot.
            return localConstructor.newInstance(
                comparator,
                condition,
                conditions,
                token,
                type ?: throw Util.missingProperty("type", "type", reader),
                value_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Condition?) {
        // Only a non-null Condition is accepted; a nullable value has to go through nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Property names are written in the same order as options, and each nullable value is
        // passed to its adapter unchanged.
        writer.name("comparator")
        this.nullableComparatorAdapter.toJson(writer, value_.comparator)
        writer.name("condition")
        this.nullableConditionAdapter.toJson(writer, value_.condition)
        writer.name("conditions")
        this.listOfConditionAdapter.toJson(writer, value_.conditions)
        writer.name("token")
        this.nullableStringAdapter.toJson(writer, value_.token)
        writer.name("type")
        this.typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        this.nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
