/*
 * Reads and writes AdPodFetchedEvent as a JSON object with three required members: placement, pod
 * data and server request. Adapters for the three member types are resolved from Moshi once and
 * shared by fromJson and toJson. fromJson collects values by option index, skips unknown keys and
 * validates presence only after the object is closed. toJson writes the members in a fixed order
 * and rejects a null event.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodData
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.jalvivik.androidmediaplugin.qoe.ads.data.AdServerRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdPodFetchedEventJsonAdapter(moshi: Moshi) : JsonAdapter<AdPodFetchedEvent>() {
    /**
     * The indices 0, 1 and 2 used in fromJson come from this order, so the when branches must
     * change with it.
     */
    private val options = JsonReader.Options.of("adPodPlacement", "adPodData", "serverRequest")
    private val podPlacementAdapter: JsonAdapter<AdPodPlacement> = moshi.adapter(
        AdPodPlacement::class.java, emptySet(),
        "adPodPlacement"
    )
    private val podDataAdapter: JsonAdapter<AdPodData> = moshi.adapter(AdPodData::class.java, emptySet(), "adPodData")
    private val serverRequestAdapter: JsonAdapter<AdServerRequest> =
        moshi.adapter(AdServerRequest::class.java, emptySet(), "serverRequest")

    /**
     * A key that is repeated overwrites the earlier value. A key that is never seen leaves its
     * local null, which is reported after the loop.
     */
    override fun fromJson(reader: JsonReader): AdPodFetchedEvent? {
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var serverRequest: AdServerRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for any member throws at once, because all three properties of the
            // event are non-null.
            when (reader.selectName(options)) {
                0 ->
                    adPodPlacement = podPlacementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adPodPlacement", "adPodPlacement", reader
                    )
                1 ->
                    adPodData =
                        podDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "adPodData", "adPodData", reader
                        )
                2 ->
                    serverRequest = serverRequestAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("serverRequest", "serverRequest", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader aligned, even when
                    // the unknown value is a nested object or array.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the presence checks, so the input object is fully consumed even on
        // failure.
        reader.endObject()
        // The first missing property in declaration order is the one reported; for input holding
        // only adPodData, the error names adPodPlacement.
        return AdPodFetchedEvent(
            adPodPlacement = adPodPlacement ?: throw Util.missingProperty(
                "adPodPlacement", "adPodPlacement", reader
            ),
            adPodData = adPodData ?: throw Util.missingProperty("adPodData", "adPodData", reader),
            serverRequest = serverRequest
                ?: throw Util.missingProperty("serverRequest", "serverRequest", reader)
        )
    }

    /**
     * A null event throws rather than writing a JSON null; wrapping the adapter with nullSafe()
     * handles nulls before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: AdPodFetchedEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adPodPlacement")
        podPlacementAdapter.toJson(writer, value.adPodPlacement)
        writer.name("adPodData")
        podDataAdapter.toJson(writer, value.adPodData)
        writer.name("serverRequest")
        serverRequestAdapter.toJson(writer, value.serverRequest)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 39 is the exact result length: 21 for the prefix, 17 for the class name
        // and 1 for the parenthesis.
        return StringBuilder(39)
            .append("GeneratedJsonAdapter(").append("AdPodFetchedEvent").append(')').toString()
    }
}
