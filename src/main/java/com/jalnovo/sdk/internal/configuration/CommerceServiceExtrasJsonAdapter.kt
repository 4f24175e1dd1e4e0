/*
 * Converts CommerceServiceExtras to and from a JSON object with checkOrderStatusDelay and
 * retryPolicy keys. fromJson tracks the keys it sees in a mask and builds the object directly when
 * both are present. Otherwise it uses a cached reflective constructor that applies the class
 * defaults to the missing values. toJson always writes both keys.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * public data class CommerceServiceExtras(
 *     public val checkOrderStatusDelay: kotlin.Double = 4.0,
 *     public val retryPolicy: RetryPolicy = RetryPolicy()
 * ) : ServiceExtras
 * ```
 *
 */
class CommerceServiceExtrasJsonAdapter(moshi: Moshi): JsonAdapter<CommerceServiceExtras>() {

    private val options: JsonReader.Options = JsonReader.Options.of("checkOrderStatusDelay",
        "retryPolicy")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "checkOrderStatusDelay")

    private val retryPolicyAdapter: JsonAdapter<RetryPolicy> =
        moshi.adapter(RetryPolicy::class.java, emptySet(), "retryPolicy")

    @Volatile
    private var constructorRef: Constructor<CommerceServiceExtras>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CommerceServiceExtras").append(')') }

    override fun fromJson(reader: JsonReader): CommerceServiceExtras {
        // Starts at 0.0 rather than null because the defaults constructor takes a primitive double
        // and cannot receive null. When the key is absent this 0.0 is discarded, since bit 0 stays
        // set and the default 4.0 is used.
        var checkOrderStatusDelay: Double? = 0.0
        var retryPolicy: RetryPolicy? = null
        // Bit 0 is checkOrderStatusDelay and bit 1 is retryPolicy; each read clears its bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    checkOrderStatusDelay = doubleAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("checkOrderStatusDelay",
                            "checkOrderStatusDelay",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // As with the delay, a null here fails the read instead of leaving the
                    // default.
                    retryPolicy = retryPolicyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("retryPolicy", "retryPolicy", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys present clears both low bits, giving 0xfffffffc. With only retryPolicy given
        // the mask is 0xfffffffe, and the else branch yields a delay of 4.0 with the parsed
        // policy.
        return if (mask0 == 0xfffffffc.toInt()) {
            CommerceServiceExtras(
                checkOrderStatusDelay = checkOrderStatusDelay!!,
                retryPolicy = retryPolicy as RetryPolicy
            )
        } else {
            // Looked up once and stored in the volatile field, so later reads that omit keys skip
            // the reflective lookup.
            val localConstructor: Constructor<CommerceServiceExtras> = constructorRef ?:
                    CommerceServiceExtras::class.java.getDeclaredConstructor(
                    kotlin.Double::class.javaPrimitiveType,
                    RetryPolicy::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(checkOrderStatusDelay, retryPolicy, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CommerceServiceExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("checkOrderStatusDelay")
        doubleAdapter.toJson(writer, value_.checkOrderStatusDelay)
        writer.name("retryPolicy")
        retryPolicyAdapter.toJson(writer, value_.retryPolicy)
        writer.endObject()
    }
}
