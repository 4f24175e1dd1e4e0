/*
 * Converts AdMetadata to and from a JSON object with four required keys, handing each key's value
 * to an adapter that the given Moshi instance supplies once at construction. fromJson matches each
 * name against the options table by index, keeps values in nullable locals and skips unknown
 * names. An explicit JSON null throws at once, and a key that never appeared throws after the
 * object closes. toJson writes the four keys in a fixed order and rejects a null value.
 */
package com.jalvivik.androidmediaplugin.qoe.ads.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated static ad metadata adapter.
 */
class AdMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<AdMetadata>() {

    /**
     * The index of each name here is the branch number in fromJson, so reordering these names
     * without renumbering the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "adPodPlacement", "adPodData", "adSlotData", "adPlayheadPosition")

    private val adPodPlacementAdapter: JsonAdapter<AdPodPlacement> =
        moshi.adapter(AdPodPlacement::class.java, emptySet(), "adPodPlacement")

    private val adPodDataAdapter: JsonAdapter<AdPodData> =
        moshi.adapter(AdPodData::class.java, emptySet(), "adPodData")

    private val adSlotDataAdapter: JsonAdapter<AdSlotData> =
        moshi.adapter(AdSlotData::class.java, emptySet(), "adSlotData")

    /**
     * Asked for the primitive Int type, so a JSON null for this key comes back as null and is
     * caught by the unexpectedNull check below.
     */
    private val adPlayheadPositionAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "adPlayheadPosition")

    override fun fromJson(reader: JsonReader): AdMetadata {
        reader.beginObject()
        var adPodPlacement: AdPodPlacement? = null
        var adPodData: AdPodData? = null
        var adSlotData: AdSlotData? = null
        var adPlayheadPosition: Int? = null

        while (reader.hasNext()) {
            // selectName returns the position of the current name in options, or -1 when it is not
            // one of the four.
            when (reader.selectName(options)) {
                0 -> adPodPlacement = adPodPlacementAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "adPodPlacement", "adPodPlacement", reader
                    )
                1 -> adPodData = adPodDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "adPodData", "adPodData", reader
                )
                2 -> adSlotData = adSlotDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "adSlotData", "adSlotData", reader
                )
                3 -> adPlayheadPosition = adPlayheadPositionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "adPlayheadPosition", "adPlayheadPosition", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor argument order, so an input such as
        // {"adSlotData":{}} reports adPodPlacement as the missing property, not the other two.
        return AdMetadata(
            adPodPlacement
                ?: throw Util.missingProperty("adPodPlacement", "adPodPlacement", reader),
            adPodData ?: throw Util.missingProperty("adPodData", "adPodData", reader),
            adSlotData ?: throw Util.missingProperty("adSlotData", "adSlotData", reader),
            adPlayheadPosition
                ?: throw Util.missingProperty(
                    "adPlayheadPosition", "adPlayheadPosition", reader
                )
        )
    }

    /**
     * All four keys are always written, each delegated to its nested adapter, so output read back
     * by fromJson never hits a missing-property error.
     */
    override fun toJson(writer: JsonWriter, value_: AdMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adPodPlacement")
        adPodPlacementAdapter.toJson(writer, value_.adPodPlacement)
        writer.name("adPodData")
        adPodDataAdapter.toJson(writer, value_.adPodData)
        writer.name("adSlotData")
        adSlotDataAdapter.toJson(writer, value_.adSlotData)
        writer.name("adPlayheadPosition")
        adPlayheadPositionAdapter.toJson(writer, value_.adPlayheadPosition)
        writer.endObject()
    }

    /**
     * Names the adapter and its target type, which helps tell adapters apart in logs and
     * debugging.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AdMetadata" + ")"
    }
}
