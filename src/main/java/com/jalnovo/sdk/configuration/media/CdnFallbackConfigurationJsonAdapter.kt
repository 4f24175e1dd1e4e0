/*
 * Reads and writes CdnFallbackConfiguration as a JSON object with three keys. Unknown keys are
 * skipped, and a key whose value is null fails. fromJson clears one bit in a mask for each key it
 * reads, so it can tell which values came from the JSON. When every key is present it calls the
 * normal constructor. Otherwise it calls, by reflection, a constructor that fills in the class
 * defaults for the keys still marked in the mask, and it caches that constructor for later calls.
 */
package com.jalnovo.sdk.configuration.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [CdnFallbackConfiguration].
 */
internal class CdnFallbackConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<CdnFallbackConfiguration>() {
    /**
     * Index order fixes the branch numbers in fromJson: isEnabled 0, defaultTimeout 1,
     * fallbackLimit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "defaultTimeout",
            "fallbackLimit")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isEnabled")

    /**
     * This one Int adapter serves both defaultTimeout and fallbackLimit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "defaultTimeout")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CdnFallbackConfiguration").append(')')
    }

    /**
     * The false and 0 starting values are only placeholders for the primitive constructor
     * parameters. They never reach the object, because a field that is not read keeps its mask
     * bit, and that bit makes the default be used.
     */
    override fun fromJson(reader: JsonReader): CdnFallbackConfiguration {
        var isEnabled: Boolean? = false
        var defaultTimeout: Int? = 0
        var fallbackLimit: Int? = 0
        // The mask starts with all bits set, and bit n stays set while the field at index n is
        // still unread.
        var mask: Int = 0.inv()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isEnabled = booleanAdapter.fromJson(reader)
                    if (isEnabled == null) {
                        throw Util.unexpectedNull("isEnabled", "isEnabled", reader)
                    }
                    // Clears bit 0 to mark isEnabled as read.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    defaultTimeout = intAdapter.fromJson(reader)
                    if (defaultTimeout == null) {
                        throw Util.unexpectedNull("defaultTimeout", "defaultTimeout", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fallbackLimit = intAdapter.fromJson(reader)
                    if (fallbackLimit == null) {
                        throw Util.unexpectedNull("fallbackLimit", "fallbackLimit", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // This value means bits 0 to 2 are all cleared, so every field was present. For example,
        // with only defaultTimeout read the mask is 0xfffffffd, so the else branch runs and the
        // constructor supplies isEnabled true and fallbackLimit 8.
        return if (mask == 0xfffffff8.toInt()) {
            CdnFallbackConfiguration(
                isEnabled = isEnabled!!,
                defaultTimeout = defaultTimeout!!,
                fallbackLimit = fallbackLimit!!
            )
        } else {
            // Defaults are applied by the synthetic constructor that takes the bit mask and marker
            val localConstructor: Constructor<CdnFallbackConfiguration> = this.constructorRef
                ?: CdnFallbackConfiguration::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. The mask tells the constructor which
            // of the passed placeholders to replace with defaults.
            localConstructor.newInstance(isEnabled, defaultTimeout, fallbackLimit, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CdnFallbackConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isEnabled")
        booleanAdapter.toJson(writer, value_.isEnabled)
        writer.name("defaultTimeout")
        intAdapter.toJson(writer, value_.defaultTimeout)
        writer.name("fallbackLimit")
        intAdapter.toJson(writer, value_.fallbackLimit)
        writer.endObject()
    }

    /**
     * Volatile makes a constructor cached by one thread visible to the others. Two threads may
     * both look it up, but they store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CdnFallbackConfiguration>? = null
}
