package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GetPodsQosJsonAdapter(moshi: Moshi) : JsonAdapter<GetPodsQos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("responseCode", "errorMessage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "responseCode")

    @Volatile
    private var constructorRef: Constructor<GetPodsQos>? = null

    override fun toString() = "GeneratedJsonAdapter(GetPodsQos)"

    override fun fromJson(reader: JsonReader): GetPodsQos {
        reader.beginObject()
        // This 0 is never used as a default; an absent responseCode is filled by the constructor
        // through the mask.
        var responseCode: Int? = 0
        var errorMessage: String? = null
        // Bits 0 and 1 stand for responseCode and errorMessage; a set bit means that parameter
        // takes its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for responseCode throws; only an absent key yields the
                    // default 0.
                    responseCode = intAdapter.fromJson(reader)
                        ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                            "responseCode",
                            "responseCode",
                            reader
                        )
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    errorMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys are skipped so extra fields don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so both fields were present.
        return if (mask0 == -4) {
            GetPodsQos(responseCode!!, errorMessage)
        } else {
            // The trailing Int parameter carries the mask and the marker is passed as null; the
            // lookup is cached after first use.
            val localConstructor: Constructor<GetPodsQos> = constructorRef
                ?: GetPodsQos::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            localConstructor.newInstance(responseCode, errorMessage, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetPodsQos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("responseCode")
        intAdapter.toJson(writer, value.responseCode)
        writer.name("errorMessage")
        nullableStringAdapter.toJson(writer, value.errorMessage)
        writer.endObject()
    }
}
