/*
 * Reads and writes ServiceInteraction JSON objects with Moshi by handing each property to an
 * adapter taken from the Moshi instance given at construction. These nested adapters are resolved
 * once per instance and reused on every call. fromJson walks the object's names, matches each
 * against a fixed option table by index and stores values in locals, checking required ones only
 * after the object closes. toJson emits the five names in a fixed order.
 */
package com.jalnovo.sdk.internal.telemetry.dust.edge

import com.jalnovo.sdk.service.ErrorReason
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class ServiceInteractionJsonAdapter(moshi: Moshi) : JsonAdapter<ServiceInteraction>() {
    /**
     * selectName returns a name's position in this table, so the order must match the when
     * branches in fromJson: request 0, response 1, configuration 2, timing 3, errors 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("request",
            "response",
            "configuration",
            "timing",
            "errors")

    private val serviceRequestAdapter: JsonAdapter<ServiceRequest> = moshi.adapter<ServiceRequest>(ServiceRequest::class.java,
            emptySet(), "request")

    private val nullableServiceResponseAdapter: JsonAdapter<ServiceResponse?> = moshi.adapter<ServiceResponse?>(ServiceResponse::class.java,
            emptySet(), "response")

    private val serviceConfigurationAdapter: JsonAdapter<ServiceConfiguration> = moshi.adapter<ServiceConfiguration>(ServiceConfiguration::class.java,
            emptySet(), "configuration")

    private val serviceTimingAdapter: JsonAdapter<ServiceTiming> = moshi.adapter<ServiceTiming>(ServiceTiming::class.java,
            emptySet(), "timing")

    /**
     * Types.newParameterizedType builds List<ErrorReason> as a type, so Moshi resolves an adapter
     * that decodes each element as an ErrorReason rather than treating the list as raw.
     */
    private val nullableListOfErrorReasonAdapter: JsonAdapter<List<ErrorReason>?> = moshi.adapter<List<ErrorReason>?>(Types.newParameterizedType(List::class.java, ErrorReason::class.java), emptySet(), "errors")

    override fun fromJson(reader: JsonReader): ServiceInteraction {
        var request: ServiceRequest? = null
        var response: ServiceResponse? = null
        var configuration: ServiceConfiguration? = null
        var timing: ServiceTiming? = null
        var errors: List<ErrorReason>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A request that is present but JSON null is rejected at once, naming both the
                    // property and the JSON key, before the missing-property check is reached.
                    request = serviceRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("request", "request",
                            reader)
                }
                1 -> {
                    // Response and errors accept JSON null, which leaves the local null exactly as
                    // if the name were absent.
                    response = nullableServiceResponseAdapter.fromJson(reader)
                }
                2 -> {
                    configuration = serviceConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configuration", "configuration", reader)
                }
                3 -> {
                    timing = serviceTimingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timing", "timing",
                            reader)
                }
                4 -> {
                    errors = nullableListOfErrorReasonAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown name and its value are consumed, so the loop stays aligned
                    // on the next name and extra fields are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a name appears twice, the last value read wins. A required property absent from the
        // object fails here; for example, an object with request and timing but no configuration
        // throws missingProperty for configuration.
        return ServiceInteraction(
                request = request ?: throw Util.missingProperty("request", "request", reader),
                response = response,
                configuration = configuration ?: throw Util.missingProperty("configuration", "configuration", reader),
                timing = timing ?: throw Util.missingProperty("timing", "timing", reader),
                errors = errors
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ServiceInteraction?) {
        // A null top-level value is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request")
        serviceRequestAdapter.toJson(writer, value_.request)
        // The response and errors names are written unconditionally, and a null value is passed to
        // the nullable adapters as is.
        writer.name("response")
        nullableServiceResponseAdapter.toJson(writer, value_.response)
        writer.name("configuration")
        serviceConfigurationAdapter.toJson(writer, value_.configuration)
        writer.name("timing")
        serviceTimingAdapter.toJson(writer, value_.timing)
        writer.name("errors")
        nullableListOfErrorReasonAdapter.toJson(writer, value_.errors)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ServiceInteraction").append(')')
    }
}
