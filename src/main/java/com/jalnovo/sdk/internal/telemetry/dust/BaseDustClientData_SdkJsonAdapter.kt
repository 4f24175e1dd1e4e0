/*
 * Converts BaseDustClientData.Sdk to and from a JSON object with two required strings, version and
 * platform, both handled by one String adapter. fromJson skips unknown keys, and toJson writes
 * both keys in a fixed order and refuses a null value.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BaseDustClientData_SdkJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDustClientData.Sdk>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(BaseDustClientData.Sdk)"

    public override fun fromJson(reader: JsonReader): BaseDustClientData.Sdk {
        var version: String? = null
        var platform: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unmatched name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once with unexpectedNull; a repeated key
                    // overwrites the earlier value.
                    version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version", reader)
                }
                1 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform", "platform", reader)
                }
                else -> {}
            }
        }
        reader.endObject()
        // Absence is only known once the object is consumed; version is checked first, so an
        // object lacking both keys reports version.
        if (version == null) {
            throw Util.missingProperty("version", "version", reader)
        }
        if (platform == null) {
            throw Util.missingProperty("platform", "platform", reader)
        }
        return BaseDustClientData.Sdk(version, platform)
    }

    public override fun toJson(writer: JsonWriter, value_: BaseDustClientData.Sdk?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        stringAdapter.toJson(writer, value_.version)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }
}
