/*
 * Converts PqmDecisionData to and from a JSON object with Moshi. fromJson reads the five known
 * names into nullable locals and records in a bitmask whether nextCdnUrl appeared. It then builds
 * the object either with the plain constructor or with a reflected defaults constructor, which it
 * caches in constructorRef. toJson writes all five properties in a fixed order and uses one shared
 * adapter for the three Long fields.
 */
package com.jalnovo.sdk.media.qoe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PqmDecisionDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PqmDecisionData>() {

    /**
     * The index of each name here is the key for the when branches in fromJson, from 0 for
     * nextAction to 4 for perceivedBandwidth, so adding or reordering names must be matched there.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nextAction",
            "nextCdnUrl",
            "nextVideoBitrate",
            "estimateBandwidth",
            "perceivedBandwidth"
        )


    @Volatile
    private var constructorRef: Constructor<PqmDecisionData>? = null

    private val snapshotNextActionAdapter: JsonAdapter<SnapshotNextAction> =
        moshi.adapter(SnapshotNextAction::class.java, emptySet(), "nextAction")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "nextCdnUrl")

    /**
     * Built for the primitive long type and shared by nextVideoBitrate, estimateBandwidth and
     * perceivedBandwidth.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "nextVideoBitrate")


    override fun fromJson(
        reader: JsonReader
    ): PqmDecisionData {
        reader.beginObject()

        // A null here means the name never appeared; a name repeated in the JSON overwrites the
        // earlier value, so the last one wins.
        var arg0: SnapshotNextAction? = null
        var arg1: String? = null
        var arg2: Long? = null
        var arg3: Long? = null
        var arg4: Long? = null
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A null result for a non-null property fails here with unexpectedNull, which
                    // is distinct from the missingProperty raised later for an absent name.
                    arg0 = snapshotNextActionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextAction", "nextAction", reader)
                }

                1 -> {
                    arg1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextCdnUrl", "nextCdnUrl", reader)

                    // Clearing bit 1 (value 2) marks nextCdnUrl, the second constructor parameter,
                    // as supplied: -1 with that bit cleared is 0xFFFFFFFD, which is -3.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }

                2 -> {
                    arg2 = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nextVideoBitrate", "nextVideoBitrate", reader)
                }

                3 -> {
                    arg3 = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("estimateBandwidth", "estimateBandwidth", reader)
                }

                4 -> {
                    arg4 = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("perceivedBandwidth", "perceivedBandwidth", reader)
                }
            }
        }

        reader.endObject()

        // Equality with -3 means nextCdnUrl was read, so every parameter has a value and the plain
        // constructor suffices; arg1 is non-null in that case, which makes the cast hold.
        return if (mask0 == 0xFFFFFFFD.toInt()) {
            PqmDecisionData(
                nextAction = arg0 ?: throw Util.missingProperty("nextAction", "nextAction", reader),
                nextCdnUrl = arg1 as String,
                nextVideoBitrate = arg2
                    ?: throw Util.missingProperty("nextVideoBitrate", "nextVideoBitrate", reader),
                estimateBandwidth = arg3
                    ?: throw Util.missingProperty("estimateBandwidth", "estimateBandwidth", reader),
                perceivedBandwidth = arg4
                    ?: throw Util.missingProperty("perceivedBandwidth", "perceivedBandwidth", reader)
            )
        } else {
            // Otherwise nextCdnUrl was absent and mask0 is still -1. Passing it to the Kotlin
            // defaults constructor, with its extra Int and marker parameters, lets PqmDecisionData
            // fill nextCdnUrl from its own default while arg1 stays null.
            val localConstructor: Constructor<PqmDecisionData> =
                this.constructorRef ?: PqmDecisionData::class.java.getDeclaredConstructor(
                    SnapshotNextAction::class.java,
                    kotlin.String::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            // The four required properties still throw missingProperty when absent on this path
            // too.
            localConstructor.newInstance(
                arg0 ?: throw Util.missingProperty("nextAction", "nextAction", reader),
                arg1,
                arg2 ?: throw Util.missingProperty("nextVideoBitrate", "nextVideoBitrate", reader),
                arg3 ?: throw Util.missingProperty("estimateBandwidth", "estimateBandwidth", reader),
                arg4 ?: throw Util.missingProperty("perceivedBandwidth", "perceivedBandwidth", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter, value_: PqmDecisionData?
    ) {
        // Only non-null values are accepted; callers that need null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All five names are always written, nextCdnUrl included, so output read back by fromJson
        // takes the plain-constructor path.
        writer.beginObject()
        writer.name("nextAction")
        snapshotNextActionAdapter.toJson(writer, value_.nextAction)
        writer.name("nextCdnUrl")
        stringAdapter.toJson(writer, value_.nextCdnUrl)
        writer.name("nextVideoBitrate")
        longAdapter.toJson(writer, value_.nextVideoBitrate)
        writer.name("estimateBandwidth")
        longAdapter.toJson(writer, value_.estimateBandwidth)
        writer.name("perceivedBandwidth")
        longAdapter.toJson(writer, value_.perceivedBandwidth)
        writer.endObject()

    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PqmDecisionData").append(')')
    }

}
