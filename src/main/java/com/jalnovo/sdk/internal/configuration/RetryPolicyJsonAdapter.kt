package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RetryPolicyJsonAdapter(moshi: Moshi) : JsonAdapter<RetryPolicy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("initialDelay", "multiplier", "maxAttempts", "maxDelay")

    private val doubleAdapter: JsonAdapter<Double> =
            moshi.adapter(Double::class.java, emptySet(), "initialDelay")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "maxAttempts")

    @Volatile
    private var constructorRef: Constructor<RetryPolicy>? = null

    override fun fromJson(reader: JsonReader): RetryPolicy {
        var initialDelay: Double? = 0.0
        var multiplier: Double? = 0.0
        var maxAttempts: Int? = 0
        var maxDelay: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    initialDelay = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("initialDelay", "initialDelay", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    multiplier = doubleAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("multiplier", "multiplier", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    maxAttempts = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxAttempts", "maxAttempts", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    maxDelay = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maxDelay", "maxDelay", reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -16) {
            return RetryPolicy(
                    initialDelay = initialDelay as Double,
                    multiplier = multiplier as Double,
                    maxAttempts = maxAttempts as Int,
                    maxDelay = maxDelay as Int
            )
        }
        val constructor: Constructor<RetryPolicy> = this.constructorRef
                ?: RetryPolicy::class.java.getDeclaredConstructor(
                        Double::class.javaPrimitiveType,
                        Double::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(initialDelay, multiplier, maxAttempts, maxDelay, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RetryPolicy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initialDelay")
        doubleAdapter.toJson(writer, value_.initialDelay)
        writer.name("multiplier")
        doubleAdapter.toJson(writer, value_.multiplier)
        writer.name("maxAttempts")
        intAdapter.toJson(writer, value_.maxAttempts)
        writer.name("maxDelay")
        intAdapter.toJson(writer, value_.maxDelay)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
            append("GeneratedJsonAdapter(").append("RetryPolicy").append(')')
        }
}
