package com.evtetec.api.conditionevaluator.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Reads and writes Condition objects as JSON objects keyed by their property names, handing each
 * field to an adapter taken from the Moshi instance. fromJson records in a bitmask which
 * defaultable properties appeared. It then builds the object with the plain constructor, or with
 * Kotlin's defaults constructor, found by reflection and cached, when some are missing. Nested
 * conditions recurse through conditionAdapter and conditionsAdapter.
 */
class ConditionJsonAdapter(moshi: Moshi) : JsonAdapter<Condition>() {
    /**
     * Option indexes 0 to 5 follow this order and are matched by the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("comparator", "condition",
            "conditions", "token", "type", "value")

    private val comparatorAdapter: JsonAdapter<Comparator> = moshi.adapter(Comparator::class.java, emptySet(), "comparator")

    private val conditionAdapter: JsonAdapter<Condition> = moshi.adapter(Condition::class.java, emptySet(), "condition")

    private val conditionsAdapter: JsonAdapter<List<Condition>> = moshi.adapter(Types.newParameterizedType(List::class.java, Condition::class.java), emptySet(), "conditions")

    /**
     * Shared by token and value, which are both plain strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "token")

    private val typeAdapter: JsonAdapter<Type> = moshi.adapter(Type::class.java, emptySet(), "type")

    /**
     * Caches the reflective defaults constructor. Volatile lets a lookup done on one thread be
     * seen by others, and two threads that race may each look it up and store an equivalent
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Condition>? = null
    override fun toString(): String {
        return "GeneratedJsonAdapter(Condition)"
    }

    override fun fromJson(reader: JsonReader): Condition {
        reader.beginObject()
        // A cleared bit marks a parameter that was read and must not take its default value
        var mask0 = -1
        var comparator: Comparator? = null
        var condition: Condition? = null
        var conditions: List<Condition>? = null
        var token: String? = null
        var type: Type? = null
        var value: String? = null
        // Unknown keys are skipped along with their values, and a key that appears twice keeps its
        // last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    comparator = comparatorAdapter.fromJson(reader)
                    // Bits 0 to 3 and bit 5 match the comparator, condition, conditions, token and
                    // value parameters. type owns bit 4, but that bit is never cleared because
                    // type has no default.
                    mask0 = mask0 and 0x000001.inv()
                }
                1 -> {
                    condition = conditionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000002.inv()
                }
                2 -> {
                    conditions = conditionsAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here because conditions is non-null, while
                    // leaving the key out takes the empty-list default.
                    if (conditions == null) {
                        throw Util.unexpectedNull("conditions", "conditions", reader)
                    } else {
                        mask0 = mask0 and 0x000004.inv()
                    }
                }
                3 -> {
                    token = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000008.inv()
                }
                4 -> {
                    type = typeAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                5 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x000020.inv()
                }
            }
        }
        reader.endObject()
        // 0x2f covers bits 0, 1, 2, 3 and 5, so equality means all five defaultable properties
        // were present and the constructor can be called directly; conditions is then known to be
        // non-null.
        if (mask0 == 0x00002f.inv()) {
            return Condition(
                    comparator = comparator,
                    condition = condition,
                    conditions = conditions!!,
                    token = token,
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    value = value
            )
        } else {
            // Example: input with only type and conditions clears only bit 2, leaving mask0 as the
            // inverse of 4, and the bits still set for comparator, condition, token and value make
            // the synthetic constructor apply their defaults. Its signature is the six properties
            // plus the int mask and the marker, which is passed here as null.
            val localConstructor = this.constructorRef ?: Condition::class.java.getDeclaredConstructor(Comparator::class.java,
                    Condition::class.java, List::class.java, String::class.java, Type::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    comparator,
                    condition,
                    conditions,
                    token,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    value,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Condition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nullable ones included, and whether null values appear in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("comparator")
        comparatorAdapter.toJson(writer, value_.comparator)
        writer.name("condition")
        conditionAdapter.toJson(writer, value_.condition)
        writer.name("conditions")
        conditionsAdapter.toJson(writer, value_.conditions)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
