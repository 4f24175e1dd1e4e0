package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SocketsExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<SocketsExtras>() {
    private val options: JsonReader.Options = JsonReader.Options.of("retryPolicy", "unacknowledgedEventBuffer", "messageDeduplicationStoreSize")

    private val retryPolicyAdapter: JsonAdapter<RetryPolicy> =
            moshi.adapter(RetryPolicy::class.java, emptySet(), "retryPolicy")

    private val nullableUnacknowledgedEventBufferParametersAdapter: JsonAdapter<UnacknowledgedEventBufferParameters?> =
            moshi.adapter(UnacknowledgedEventBufferParameters::class.java, emptySet(), "unacknowledgedEventBuffer")

    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.java, emptySet(), "messageDeduplicationStoreSize")

    @Volatile
    private var constructorRef: Constructor<SocketsExtras>? = null

    override fun fromJson(reader: JsonReader): SocketsExtras {
        var retryPolicy: RetryPolicy? = null
        var unacknowledgedEventBuffer: UnacknowledgedEventBufferParameters? = null
        var messageDeduplicationStoreSize: Int? = 0
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    retryPolicy = retryPolicyAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("retryPolicy", "retryPolicy", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    unacknowledgedEventBuffer = nullableUnacknowledgedEventBufferParametersAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    messageDeduplicationStoreSize = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("messageDeduplicationStoreSize", "messageDeduplicationStoreSize", reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -8) {
            return SocketsExtras(
                    retryPolicy = retryPolicy as RetryPolicy,
                    unacknowledgedEventBuffer = unacknowledgedEventBuffer,
                    messageDeduplicationStoreSize = messageDeduplicationStoreSize as Int
            )
        }
        val constructor: Constructor<SocketsExtras> = this.constructorRef
                ?: SocketsExtras::class.java.getDeclaredConstructor(
                        RetryPolicy::class.java,
                        UnacknowledgedEventBufferParameters::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return constructor.newInstance(retryPolicy, unacknowledgedEventBuffer, messageDeduplicationStoreSize, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: SocketsExtras?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retryPolicy")
        retryPolicyAdapter.toJson(writer, value_.retryPolicy)
        writer.name("unacknowledgedEventBuffer")
        nullableUnacknowledgedEventBufferParametersAdapter.toJson(writer, value_.unacknowledgedEventBuffer)
        writer.name("messageDeduplicationStoreSize")
        intAdapter.toJson(writer, value_.messageDeduplicationStoreSize)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("SocketsExtras").append(')')
        }
}
