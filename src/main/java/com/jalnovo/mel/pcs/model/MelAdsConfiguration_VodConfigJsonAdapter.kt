/*
 * Converts MelAdsConfiguration.VodConfig to and from a JSON object with eleven named keys, using
 * shared Moshi adapters for the long, boolean and string values. fromJson reads the keys in any
 * order into local variables and clears one bit of a mask for each key it sees. After the object
 * ends, the mask decides the next step: either the constructor is called directly, or Kotlin's
 * defaults-aware constructor is called through reflection, which is looked up once and cached in
 * constructorRef. toJson writes every property back in a fixed order.
 */
package com.jalnovo.mel.pcs.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MelAdsConfiguration_VodConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MelAdsConfiguration.VodConfig>() {
    /**
     * The order of keys here fixes the index that selectName returns, so index n must match branch
     * n in fromJson and bit n of the mask; inserting a key in the middle shifts every later branch
     * and bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("beaconConnectionTimeout",
        "beaconResponseTimeout", "enabled", "gracePeriod", "gracePeriodDecisionLeadTime",
        "podResolveConnectionTimeout", "podResolveLeadTime", "podResolveResponseTimeout",
        "filterOutShortAssetForEAC3", "shortAssetDurationThreshold", "slugDuration")

    /**
     * The trailing string is only the property name Moshi reports in errors; this single
     * primitive-long adapter serves all eight long properties.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "beaconConnectionTimeout")

    /**
     * Shared by enabled and filterOutShortAssetForEAC3.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enabled")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "slugDuration")

    @Volatile
    private var constructorRef: Constructor<MelAdsConfiguration.VodConfig>? = null

    override fun fromJson(reader: JsonReader): MelAdsConfiguration.VodConfig {
        // Primitive parameters start at their zero value so the reflective constructor accepts them
        var beaconConnectionTimeout: Long? = 0L
        var beaconResponseTimeout: Long? = 0L
        var enabled: Boolean? = false
        var gracePeriod: Long? = 0L
        var gracePeriodDecisionLeadTime: Long? = 0L
        var podResolveConnectionTimeout: Long? = 0L
        var podResolveLeadTime: Long? = 0L
        var podResolveResponseTimeout: Long? = 0L
        var filterOutShortAssetForEAC3: Boolean? = false
        var shortAssetDurationThreshold: Long? = 0L
        var slugDuration: String? = null
        // Bit n set means parameter n was not read and should take its default; all 32 bits start
        // set, and only the low 11 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returned -1 for a key outside options, so both the name and its
                    // value are skipped and unknown keys do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If the delegate yields null, Util.unexpectedNull builds an exception naming
                    // both the property and its JSON key. A repeated key overwrites the earlier
                    // value and clears the same bit again, so the last occurrence wins.
                    beaconConnectionTimeout = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("beaconConnectionTimeout",
                        "beaconConnectionTimeout", reader)

                    // $mask = $mask and (1 shl 0).inv()
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    beaconResponseTimeout = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("beaconResponseTimeout",
                        "beaconResponseTimeout", reader)

                    // $mask = $mask and (1 shl 1).inv()
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    enabled = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("enabled", "enabled", reader)

                    // $mask = $mask and (1 shl 2).inv()
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    gracePeriod = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gracePeriod", "gracePeriod", reader)

                    // $mask = $mask and (1 shl 3).inv()
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    gracePeriodDecisionLeadTime = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("gracePeriodDecisionLeadTime",
                        "gracePeriodDecisionLeadTime", reader)

                    // $mask = $mask and (1 shl 4).inv()
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    podResolveConnectionTimeout = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("podResolveConnectionTimeout",
                        "podResolveConnectionTimeout", reader)

                    // $mask = $mask and (1 shl 5).inv()
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    podResolveLeadTime = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("podResolveLeadTime", "podResolveLeadTime", reader)

                    // $mask = $mask and (1 shl 6).inv()
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    podResolveResponseTimeout = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("podResolveResponseTimeout",
                        "podResolveResponseTimeout", reader)

                    // $mask = $mask and (1 shl 7).inv()
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    filterOutShortAssetForEAC3 = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("filterOutShortAssetForEAC3",
                        "filterOutShortAssetForEAC3", reader)

                    // $mask = $mask and (1 shl 8).inv()
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> {
                    shortAssetDurationThreshold = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shortAssetDurationThreshold",
                        "shortAssetDurationThreshold", reader)

                    // $mask = $mask and (1 shl 9).inv()
                    mask0 = mask0 and 0xfffffdff.toInt()
                }
                10 -> {
                    // Unlike the other keys, a null here is kept and still clears bit 10, so an
                    // explicit JSON null is passed to the constructor instead of the default.
                    slugDuration = stringAdapter.fromJson(reader)

                    // $mask = $mask and (1 shl 10).inv()
                    mask0 = mask0 and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has exactly bits 0–10 cleared, so equality means all eleven keys were read.
        // For example, JSON with only enabled and slugDuration leaves the mask at 0xfffffbfb,
        // which fails the check, so the reflective branch runs with bits 0, 1 and 3–9 selecting
        // defaults. The casts on the direct path unbox locals that started non-null and were only
        // ever assigned non-null values.
        return if (mask0 == 0xfffff800.toInt()) {
            // All parameters present, invoke constructor
            MelAdsConfiguration.VodConfig(
                beaconConnectionTimeout = beaconConnectionTimeout as Long,
                beaconResponseTimeout = beaconResponseTimeout as Long,
                enabled = enabled as Boolean,
                gracePeriod = gracePeriod as Long,
                gracePeriodDecisionLeadTime = gracePeriodDecisionLeadTime as Long,
                podResolveConnectionTimeout = podResolveConnectionTimeout as Long,
                podResolveLeadTime = podResolveLeadTime as Long,
                podResolveResponseTimeout = podResolveResponseTimeout as Long,
                filterOutShortAssetForEAC3 = filterOutShortAssetForEAC3 as Boolean,
                shortAssetDurationThreshold = shortAssetDurationThreshold as Long,
                slugDuration = slugDuration
            )
        } else {
            // Reflectively invoke constructor, as at least one parameter is missing
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            // The parameter list must mirror the constructor: the eleven property types in the
            // same order as the arguments below, then the int mask, then the marker class. Any
            // change to VodConfig's parameters must be repeated here, or getDeclaredConstructor
            // throws NoSuchMethodException.
            if (localConstructor == null) {
                localConstructor = MelAdsConfiguration.VodConfig::class.java.getDeclaredConstructor(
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
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )

                this.constructorRef = localConstructor
            }
            // Arguments follow the same order. For each parameter whose mask bit is set, the zero
            // or null value passed is ignored and the declared default is used.
            @Suppress("UNCHECKED_CAST")
            localConstructor!!.newInstance(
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
                slugDuration,
                mask0,
                null // DefaultConstructorMarker
            ) as MelAdsConfiguration.VodConfig
        }
    }

    /**
     * Null input is rejected outright, so callers that need to write nulls wrap this adapter with
     * nullSafe(). Every property is written, including slugDuration, which is handed to
     * stringAdapter as is.
     */
    override fun toJson(writer: JsonWriter, value: MelAdsConfiguration.VodConfig?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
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
        writer.name("slugDuration")
        stringAdapter.toJson(writer, value.slugDuration)
        writer.endObject()
    }

    /**
     * Capacity 51 is the exact length of the result: 21 characters for the prefix, 29 for the type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String {
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("MelAdsConfiguration.VodConfig")
                .append(')')
        }
    }
}
