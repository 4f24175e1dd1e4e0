/*
 * Converts InsertionPointContentTrackingEvent to and from JSON objects with Moshi, and hands each
 * field to an adapter taken from the supplied Moshi instance. fromJson records in a bit mask which
 * of the two fields it read. If both were read, it calls the primary constructor; otherwise it
 * calls the Kotlin default-argument constructor so the data class defaults apply. toJson always
 * writes both fields.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class InsertionPointContentTrackingEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsertionPointContentTrackingEvent>() {
    /**
     * Index order here fixes what selectName returns: 0 for eventType, 1 for trackingUrls, and -1
     * for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eventType", "trackingUrls")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eventType")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "trackingUrls")

    @Volatile
    private var constructorRef: Constructor<InsertionPointContentTrackingEvent>? = null

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(").append("InsertionPointContentTrackingEvent")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): InsertionPointContentTrackingEvent {
        var eventType: String? = null
        var trackingUrls: List<String>? = null
        // Starts with every bit set; each field read clears its bit, so a bit still set means that
        // argument takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null is rejected with unexpectedNull rather than replaced by the
                    // default.
                    eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType",
                        "eventType", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    trackingUrls = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "trackingUrls", "trackingUrls", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both fields leaves 0xfffffffc, with bits 0 and 1 cleared. Example: if only
        // eventType is present, the mask stays 0xfffffffe, so the else branch runs and
        // trackingUrls gets listOf().
        if (mask0 == 0xfffffffc.toInt()) {
            return InsertionPointContentTrackingEvent(
                eventType!!,
                trackingUrls!!
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor: Constructor<InsertionPointContentTrackingEvent>? =
                constructorRef
            if (localConstructor == null) {
                localConstructor =
                    InsertionPointContentTrackingEvent::class.java.getDeclaredConstructor(
                        String::class.java, List::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    )
                constructorRef = localConstructor
            }
            // The arguments are the two fields, the mask that tells the constructor which ones to
            // default, and null for the marker parameter.
            return localConstructor!!.newInstance(eventType, trackingUrls, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: InsertionPointContentTrackingEvent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eventType")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("trackingUrls")
        listOfStringAdapter.toJson(writer, value_.trackingUrls)
        writer.endObject()
    }
}
