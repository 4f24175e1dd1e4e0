/*
 * Converts BaseDustClientData.WebSocketDustDevice to and from a JSON object with four required
 * string keys: manufacturer, model, operatingSystem and operatingSystemVersion. A single String
 * adapter, fetched from Moshi once at construction, serves every field. fromJson reads the keys in
 * any order, skips unknown ones and calls the constructor directly with the four values. toJson
 * writes the keys in the order listed in options.
 */
package com.jalnovo.sdk.internal.telemetry.dust

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BaseDustClientData_WebSocketDustDeviceJsonAdapter(moshi: Moshi) : JsonAdapter<BaseDustClientData.WebSocketDustDevice>() {
    /**
     * selectName returns a position in this list that the when branches in fromJson match by
     * number, so the order here and the branch numbers must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("manufacturer", "model", "operatingSystem", "operatingSystemVersion")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "manufacturer")

    override fun toString(): String = "GeneratedJsonAdapter(BaseDustClientData.WebSocketDustDevice)"

    public override fun fromJson(reader: JsonReader): BaseDustClientData.WebSocketDustDevice {
        var manufacturer: String? = null
        var model: String? = null
        var operatingSystem: String? = null
        var operatingSystemVersion: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // An unmatched name stays unconsumed after selectName, so skipName must come
                    // before skipValue; unrecognised keys are therefore tolerated.
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value is JSON null throws unexpectedNull right away,
                    // before the rest of the object is read.
                    manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "manufacturer",
                        "manufacturer",
                        reader,
                    )
                }
                1 -> {
                    model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("model", "model", reader)
                }
                2 -> {
                    operatingSystem = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operatingSystem",
                        "operatingSystem",
                        reader,
                    )
                }
                3 -> {
                    operatingSystemVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "operatingSystemVersion",
                        "operatingSystemVersion",
                        reader,
                    )
                }
                else -> {}
            }
        }
        reader.endObject()
        // Missing keys can only be detected after endObject; the checks run in field order, so an
        // object lacking both model and operatingSystem reports model.
        if (manufacturer == null) {
            throw Util.missingProperty("manufacturer", "manufacturer", reader)
        }
        if (model == null) {
            throw Util.missingProperty("model", "model", reader)
        }
        if (operatingSystem == null) {
            throw Util.missingProperty("operatingSystem", "operatingSystem", reader)
        }
        if (operatingSystemVersion == null) {
            throw Util.missingProperty("operatingSystemVersion", "operatingSystemVersion", reader)
        }
        return BaseDustClientData.WebSocketDustDevice(manufacturer, model, operatingSystem, operatingSystemVersion)
    }

    public override fun toJson(writer: JsonWriter, value_: BaseDustClientData.WebSocketDustDevice?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null, and the message points to
            // nullSafe() for callers that need that.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value_.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value_.model)
        writer.name("operatingSystem")
        stringAdapter.toJson(writer, value_.operatingSystem)
        writer.name("operatingSystemVersion")
        stringAdapter.toJson(writer, value_.operatingSystemVersion)
        writer.endObject()
    }
}
