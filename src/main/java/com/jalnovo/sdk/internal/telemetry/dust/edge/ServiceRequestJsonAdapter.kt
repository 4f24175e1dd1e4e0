/*
 * Converts ServiceRequest to and from a JSON object with four string properties, using a single
 * String adapter from Moshi for every field. fromJson accepts the names in any order through the
 * option table and checks for missing fields only after the object ends. toJson writes host, path,
 * method and requestId in that fixed order.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ServiceRequestJsonAdapter(moshi: Moshi): JsonAdapter<ServiceRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("host", "path", "method", "requestId")
    /**
     * This one adapter is reused for all four fields, not only host.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "host")

    override fun fromJson(reader: JsonReader): ServiceRequest {
        var host: String? = null
        var path: String? = null
        var method: String? = null
        var requestId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each name maps by index into the options table, and a JSON null for any field
                // throws unexpectedNull immediately, so none of the four can end up null.
                0 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host", "host", reader)
                1 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> method = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("method", "method", reader)
                3 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "requestId", reader)
                -1 -> {
                    // Unrecognized names are skipped together with their values, so extra JSON
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field absent from the object throws missingProperty; for example,
        // {"host":"h","path":"/","method":"GET"} fails on requestId.
        return ServiceRequest(host = host ?: throw Util.missingProperty("host", "host", reader),
                path = path ?: throw Util.missingProperty("path", "path", reader),
                method = method ?: throw Util.missingProperty("method", "method", reader),
                requestId = requestId ?: throw Util.missingProperty("requestId", "requestId", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ServiceRequest?) {
        // A null request is refused instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.name("requestId")
        stringAdapter.toJson(writer, value_.requestId)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ServiceRequest").append(')')
    }
}
