/*
 * Converts BaseDustClientData.Application to and from a JSON object with Moshi. fromJson reads the
 * three string fields in any order through one shared String adapter and skips unknown keys. It
 * throws when a field is null or missing. toJson writes id, version and name in that fixed order
 * and throws on a null value.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BaseDustClientData_ApplicationJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDustClientData.Application>() {
    /**
     * selectName returns the index of the key in this list, which picks the when branch in
     * fromJson: 0 is id, 1 is version and 2 is name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "version", "name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String {
        return buildString(52) {
            append("GeneratedJsonAdapter(").append("BaseDustClientData.Application").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): BaseDustClientData.Application {
        var id: String? = null
        var version: String? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For a key that is not in options, both its name and its value are skipped,
                    // so extra fields are allowed.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws here at once. A key that never appears is only
                    // caught after endObject.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    version = stringAdapter.fromJson(reader)
                    if (version == null) {
                        throw Util.unexpectedNull("version", "version", reader)
                    }
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
            }
        }
        reader.endObject()
        // If a key appears twice, its last value is kept. A key that never appeared throws
        // missingProperty.
        return BaseDustClientData.Application(
            id ?: throw Util.missingProperty("id", "id", reader),
            version ?: throw Util.missingProperty("version", "version", reader),
            name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseDustClientData.Application?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("version")
        stringAdapter.toJson(writer, value.version)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }
}
