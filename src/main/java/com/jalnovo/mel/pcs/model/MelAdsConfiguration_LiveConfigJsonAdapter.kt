/*
 * Converts a LiveConfig to and from a JSON object of eleven members: nine long timing or threshold
 * values and two boolean flags. fromJson keeps one local per member, preset to zero or false, and
 * clears one bit of an int mask for each member it reads. When every member was present it calls
 * the plain constructor. Otherwise it reflectively calls Kotlin's default-argument constructor
 * with the mask, so the absent members take their declared defaults instead of the placeholders.
 * toJson writes all eleven members back in a fixed order.
 */
package com.jalnovo.mel.pcs.model

import com.jalnovo.mel.pcs.model.MelAdsConfiguration.LiveConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MelAdsConfiguration_LiveConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LiveConfig>() {
    /**
     * Each name's position here is the number its when branch in fromJson handles and the bit it
     * clears in the mask, so reordering this list means renumbering those branches and bits.
     */
    @JvmField
    val options: JsonReader.Options = JsonReader.Options.of("playoutTolerance", "beaconConnectionTimeout",
            "beaconResponseTimeout", "enabled", "gracePeriod", "gracePeriodDecisionLeadTime",
            "podResolveConnectionTimeout", "podResolveLeadTime", "podResolveResponseTimeout", "filterOutShortAssetForEAC3", "shortAssetDurationThreshold")

    /**
     * One adapter for primitive long serves all nine long members; the field name given is used
     * only in this lookup.
     */
    @JvmField
    val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "playoutTolerance")

    /**
     * Shared by both boolean members, enabled and filterOutShortAssetForEAC3.
     */
    @JvmField
    val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "enabled")

    /**
     * Cached default-argument constructor, looked up at most once per racing thread and then
     * reused by every later fromJson.
     */
    @Volatile
    @JvmField
    var constructorRef: Constructor<LiveConfig>? = null
    override fun fromJson(reader: JsonReader): LiveConfig? {
        // These zero and false values are only placeholders; when a member is missing its mask bit
        // stays set, and the constructor replaces the placeholder with the declared default.
        var playoutTolerance = 0L
        var beaconConnectionTimeout = 0L
        var beaconResponseTimeout = 0L
        var enabled = false
        var gracePeriod = 0L
        var gracePeriodDecisionLeadTime = 0L
        var podResolveConnectionTimeout = 0L
        var podResolveLeadTime = 0L
        var podResolveResponseTimeout = 0L
        var filterOutShortAssetForEAC3 = false
        var shortAssetDurationThreshold = 0L
        reader.beginObject()
        // All 32 bits start set; reading member n clears bit n, and a member seen twice keeps its
        // last value with its bit already cleared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws through Util.unexpectedNull rather than leaving the
                    // placeholder, because the property is a primitive long.
                    playoutTolerance = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("playoutTolerance", "playoutTolerance", reader)
                    mask = mask and (1 shl 0).inv()
                }
                1 -> {
                    beaconConnectionTimeout = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("beaconConnectionTimeout", "beaconConnectionTimeout", reader)
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    beaconResponseTimeout = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("beaconResponseTimeout", "beaconResponseTimeout", reader)
                    mask = mask and (1 shl 2).inv()
                }
                3 -> {
                    enabled = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("enabled", "enabled", reader)
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    gracePeriod = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gracePeriod", "gracePeriod", reader)
                    mask = mask and (1 shl 4).inv()
                }
                5 -> {
                    gracePeriodDecisionLeadTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("gracePeriodDecisionLeadTime", "gracePeriodDecisionLeadTime", reader)
                    mask = mask and (1 shl 5).inv()
                }
                6 -> {
                    podResolveConnectionTimeout = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("podResolveConnectionTimeout", "podResolveConnectionTimeout", reader)
                    mask = mask and (1 shl 6).inv()
                }
                7 -> {
                    podResolveLeadTime = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("podResolveLeadTime", "podResolveLeadTime", reader)
                    mask = mask and (1 shl 7).inv()
                }
                8 -> {
                    podResolveResponseTimeout = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("podResolveResponseTimeout", "podResolveResponseTimeout", reader)
                    mask = mask and (1 shl 8).inv()
                }
                9 -> {
                    filterOutShortAssetForEAC3 = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("filterOutShortAssetForEAC3", "filterOutShortAssetForEAC3", reader)
                    mask = mask and (1 shl 9).inv()
                }
                10 -> {
                    shortAssetDurationThreshold = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shortAssetDurationThreshold", "shortAssetDurationThreshold", reader)
                    mask = mask and (1 shl 10).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipped members leave the mask unchanged, so extra names never change which
                    // constructor is chosen.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFF800 is -1 with the low eleven bits cleared, so every member was read; if only
        // "enabled" were missing, bit 3 would stay set, the mask would be 0xFFFFF808, and the else
        // branch would run.
        if (mask == 0xFFFFF800.toInt()) {
            return LiveConfig(
                    playoutTolerance = playoutTolerance,
                    beaconConnectionTimeout = beaconConnectionTimeout,
                    beaconResponseTimeout = beaconResponseTimeout,
                    enabled = enabled,
                    gracePeriod = gracePeriod,
                    gracePeriodDecisionLeadTime = gracePeriodDecisionLeadTime,
                    podResolveConnectionTimeout = podResolveConnectionTimeout,
                    podResolveLeadTime = podResolveLeadTime,
                    podResolveResponseTimeout = podResolveResponseTimeout,
                    filterOutShortAssetForEAC3 = filterOutShortAssetForEAC3,
                    shortAssetDurationThreshold = shortAssetDurationThreshold
            )
        } else {
            val localConstructorRef = constructorRef
            // The parameter list mirrors the primary constructor's eleven parameters in order,
            // then adds the int mask and the marker class.
            val constructor: Constructor<LiveConfig> = localConstructorRef ?: LiveConfig::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The arguments must follow the same order as the parameter list above; the trailing
            // null fills the marker parameter.
            return constructor.newInstance(
                    playoutTolerance,
                    beaconConnectionTimeout,
                    beaconResponseTimeout,
                    enabled,
                    gracePeriod,
                    gracePeriodDecisionLeadTime,
                    podResolveConnectionTimeout,
                    podResolveLeadTime,
                    podResolveResponseTimeout,
                    filterOutShortAssetForEAC3,
                    shortAssetDurationThreshold,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: LiveConfig?) {
        // Writing a null LiveConfig needs the nullSafe wrapper, because this adapter only handles
        // non-null values.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written even if it holds its default, in the same order as the options
        // list.
        writer.beginObject()
        writer.name("playoutTolerance")
        longAdapter.toJson(writer, value.playoutTolerance)
        writer.name("beaconConnectionTimeout")
        longAdapter.toJson(writer, value.beaconConnectionTimeout)
        writer.name("beaconResponseTimeout")
        longAdapter.toJson(writer, value.beaconResponseTimeout)
        writer.name("enabled")
        booleanAdapter.toJson(writer, value.enabled)
        writer.name("gracePeriod")
        longAdapter.toJson(writer, value.gracePeriod)
        writer.name("gracePeriodDecisionLeadTime")
        longAdapter.toJson(writer, value.gracePeriodDecisionLeadTime)
        writer.name("podResolveConnectionTimeout")
        longAdapter.toJson(writer, value.podResolveConnectionTimeout)
        writer.name("podResolveLeadTime")
        longAdapter.toJson(writer, value.podResolveLeadTime)
        writer.name("podResolveResponseTimeout")
        longAdapter.toJson(writer, value.podResolveResponseTimeout)
        writer.name("filterOutShortAssetForEAC3")
        booleanAdapter.toJson(writer, value.filterOutShortAssetForEAC3)
        writer.name("shortAssetDurationThreshold")
        longAdapter.toJson(writer, value.shortAssetDurationThreshold)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(MelAdsConfiguration.LiveConfig)"
}
