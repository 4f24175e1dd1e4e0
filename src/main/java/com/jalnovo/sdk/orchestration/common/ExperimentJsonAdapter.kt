package com.jalnovo.sdk.orchestration.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExperimentJsonAdapter(moshi: Moshi) : JsonAdapter<Experiment>() {

    private val options: JsonReader.Options = JsonReader.Options.of("featureId", "variantId",
        "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "featureId")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(" + "Experiment" + ")"

    override fun fromJson(reader: JsonReader): Experiment {
        var featureId: String? = null
        var variantId: String? = null
        var version: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    featureId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("featureId", "featureId", reader)
                1 ->
                    variantId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("variantId", "variantId", reader)
                2 ->
                    version = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Experiment(
            featureId = featureId ?: throw Util.missingProperty("featureId", "featureId", reader),
            variantId = variantId ?: throw Util.missingProperty("variantId", "variantId", reader),
            version = version
        )
    }

    override fun toJson(writer: JsonWriter, value_: Experiment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("featureId")
        stringAdapter.toJson(writer, value_.featureId)
        writer.name("variantId")
        stringAdapter.toJson(writer, value_.variantId)
        writer.name("version")
        nullableIntAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
