/*
 * Converts AdPodRequestedEvent to and from a JSON object whose only required member,
 * adPodPlacement, is handled by the Moshi adapter for its type. Reading skips every other key and
 * fails if the placement is null or absent.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.events

import com.jalvivik.androidmediaplugin.qoe.ads.data.AdPodPlacement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdPodRequestedEventJsonAdapter(moshi: Moshi) : JsonAdapter<AdPodRequestedEvent>() {
    /**
     * Because this table holds one name, selectName yields only 0 or -1.
     */
    private val options = JsonReader.Options.of("adPodPlacement")
    private val podPlacementAdapter: JsonAdapter<AdPodPlacement> = moshi.adapter(
        AdPodPlacement::class.java, emptySet(),
        "adPodPlacement"
    )

    override fun fromJson(reader: JsonReader): AdPodRequestedEvent? {
        var adPodPlacement: AdPodPlacement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    adPodPlacement = podPlacementAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "adPodPlacement", "adPodPlacement", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys and their values are discarded whole, so an object such as
                    // {"other":1,"adPodPlacement":...} still reads.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with a null placement and throws a
        // missing-property error.
        return AdPodRequestedEvent(
            adPodPlacement = adPodPlacement ?: throw Util.missingProperty(
                "adPodPlacement", "adPodPlacement", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: AdPodRequestedEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adPodPlacement")
        podPlacementAdapter.toJson(writer, value.adPodPlacement)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 41 matches the output: 21 for the prefix, 19 for the class name and 1
        // for the parenthesis.
        return StringBuilder(41)
            .append("GeneratedJsonAdapter(").append("AdPodRequestedEvent").append(')').toString()
    }
}
