/*
 * Reads and writes PlaybackSnapshotEventConfiguration as JSON with "minimumBatchSize" and
 * "featureId". Unknown keys are skipped. A null minimumBatchSize fails, but a null featureId is
 * accepted. A bit mask records which keys were read. If both were read it calls the normal
 * constructor; otherwise it calls a cached, reflectively found constructor that applies the class
 * defaults for the missing ones.
 */
package com.jalnovo.sdk.configuration.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [PlaybackSnapshotEventConfiguration].
 */
internal class PlaybackSnapshotEventConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackSnapshotEventConfiguration>() {
    /**
     * Index 0 is minimumBatchSize and index 1 is featureId, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumBatchSize", "featureId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "minimumBatchSize")

    /**
     * This adapter allows null, so a JSON null featureId is kept rather than rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "featureId")

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("PlaybackSnapshotEventConfiguration").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaybackSnapshotEventConfiguration {
        // The 0 is a placeholder. If the key is absent, bit 0 stays set and the constructor
        // substitutes the default 10.
        var minimumBatchSize: Int? = 0
        var featureId: String? = null
        var mask: Int = 0.inv()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    minimumBatchSize = intAdapter.fromJson(reader)
                    if (minimumBatchSize == null) {
                        throw Util.unexpectedNull("minimumBatchSize", "minimumBatchSize", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    featureId = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // counts as present.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. For example, {"featureId":"x"} leaves
        // the mask at 0xfffffffe, which takes the default path with minimumBatchSize 10.
        return if (mask == 0xfffffffc.toInt()) {
            PlaybackSnapshotEventConfiguration(
                minimumBatchSize = minimumBatchSize!!,
                featureId = featureId
            )
        } else {
            // Defaults are applied by the synthetic constructor that takes the bit mask and marker
            val localConstructor: Constructor<PlaybackSnapshotEventConfiguration> = this.constructorRef
                ?: PlaybackSnapshotEventConfiguration::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The cached constructor is reused on later calls that also have missing keys.
                    this.constructorRef = it
                }
            // Arguments follow the constructor signature looked up above: the two fields, the
            // mask, then null for the marker.
            localConstructor.newInstance(minimumBatchSize, featureId, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackSnapshotEventConfiguration?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumBatchSize")
        intAdapter.toJson(writer, value_.minimumBatchSize)
        writer.name("featureId")
        nullableStringAdapter.toJson(writer, value_.featureId)
        writer.endObject()
    }

    /**
     * Volatile publishes the cached constructor across threads. A duplicate lookup during a race
     * only stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackSnapshotEventConfiguration>? = null
}
