/*
 * Converts AuthData to and from JSON with Moshi. The nested adapters for application and device
 * are fetched from the Moshi instance once, at construction, and reused on every call. fromJson
 * gathers the fields in any order and rejects both explicit nulls and absent keys, because every
 * field is non-null. toJson writes accessToken, application and device in that order.
 */
package com.jalnovo.sdk.sockets

import com.jalnovo.sdk.internal.telemetry.dust.BaseDustClientData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuthDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuthData>() {
    /**
     * Index 0 is accessToken, 1 is application and 2 is device, matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("accessToken", "application",
        "device")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "accessToken")

    private val applicationAdapter: JsonAdapter<BaseDustClientData.Application> =
        moshi.adapter(BaseDustClientData.Application::class.java, emptySet(), "application")

    private val webSocketDustDeviceAdapter: JsonAdapter<BaseDustClientData.WebSocketDustDevice> =
        moshi.adapter(BaseDustClientData.WebSocketDustDevice::class.java, emptySet(), "device")

    override fun fromJson(reader: JsonReader): AuthData {
        var accessToken: String? = null
        var application: BaseDustClientData.Application? = null
        var device: BaseDustClientData.WebSocketDustDevice? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for any of the three keys throws immediately instead of falling
                // through to the missing-property check.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken", "accessToken", reader)
                1 -> application = applicationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("application", "application", reader)
                2 -> device = webSocketDustDeviceAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("device", "device", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and that null becomes a missingProperty
        // JsonDataException here.
        return AuthData(
            accessToken = accessToken ?: throw Util.missingProperty("accessToken", "accessToken", reader),
            application = application
                ?: throw Util.missingProperty("application", "application", reader),
            device = device ?: throw Util.missingProperty("device", "device", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AuthData?) {
        if (value_ == null) {
            // Null input is refused; callers needing null output must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accessToken")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("application")
        applicationAdapter.toJson(writer, value_.application)
        writer.name("device")
        webSocketDustDeviceAdapter.toJson(writer, value_.device)
        writer.endObject()
    }

    /**
     * The capacity of 30 equals 21 characters of prefix, 8 for AuthData and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("AuthData").append(')')
    }
}
