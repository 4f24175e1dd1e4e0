/*
 * Reads and writes PlaybackAttributes as a JSON object with seven keys, and hands each value to a
 * Moshi adapter for its type. fromJson records in a bitmask which keys it has seen. When all seven
 * are present it calls the primary constructor directly. Otherwise it looks up Kotlin's
 * default-argument constructor once by reflection and passes it the mask, so absent parameters
 * take their defaults. toJson always writes all seven keys in the same order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaybackAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PlaybackAttributes>() {
    /**
     * Holds the default-argument constructor once the first lookup has run. It is volatile so that
     * a constructor stored by one thread is seen by others, and a race between threads only
     * repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlaybackAttributes>? = null
    /**
     * selectName returns a key's index in this list, so the order here must match the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adPartner", "drms", "security", "encryptionType", "audioSegmentTypes", "videoSegmentTypes", "videoRanges")
    /**
     * Used for both adPartner and encryptionType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "adPartner")
    /**
     * Used for all four list fields: drms, audioSegmentTypes, videoSegmentTypes and videoRanges.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "drms")
    private val playbackSecurityAdapter: JsonAdapter<PlaybackSecurity> = moshi.adapter(PlaybackSecurity::class.java, emptySet(), "security")

    override fun toString(): String {
        return StringBuilder(40).append("GeneratedJsonAdapter(").append("PlaybackAttributes").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): PlaybackAttributes {
        reader.beginObject()
        var adPartner: String? = null
        var drms: List<String>? = null
        var security: PlaybackSecurity? = null
        var encryptionType: String? = null
        var audioSegmentTypes: List<String>? = null
        var videoSegmentTypes: List<String>? = null
        var videoRanges: List<String>? = null
        // Bit i stays set until key i is read. Starting from -1 (all bits set), reading all seven
        // keys clears bits 0 to 6 and leaves -128. If only videoRanges is absent, the mask ends as
        // -64.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    adPartner = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected, even though an absent key is allowed. A
                    // repeated key overwrites the earlier value.
                    if (adPartner == null) {
                        val e: Exception = Util.unexpectedNull("adPartner", "adPartner", reader)
                        throw e
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    drms = this.listOfStringAdapter.fromJson(reader)
                    if (drms == null) {
                        val e: Exception = Util.unexpectedNull("drms", "drms", reader)
                        throw e
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    security = this.playbackSecurityAdapter.fromJson(reader)
                    if (security == null) {
                        val e: Exception = Util.unexpectedNull("security", "security", reader)
                        throw e
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    encryptionType = this.stringAdapter.fromJson(reader)
                    if (encryptionType == null) {
                        val e: Exception = Util.unexpectedNull("encryptionType", "encryptionType", reader)
                        throw e
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    audioSegmentTypes = this.listOfStringAdapter.fromJson(reader)
                    if (audioSegmentTypes == null) {
                        val e: Exception = Util.unexpectedNull("audioSegmentTypes", "audioSegmentTypes", reader)
                        throw e
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    videoSegmentTypes = this.listOfStringAdapter.fromJson(reader)
                    if (videoSegmentTypes == null) {
                        val e: Exception = Util.unexpectedNull("videoSegmentTypes", "videoSegmentTypes", reader)
                        throw e
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    videoRanges = this.listOfStringAdapter.fromJson(reader)
                    if (videoRanges == null) {
                        val e: Exception = Util.unexpectedNull("videoRanges", "videoRanges", reader)
                        throw e
                    }
                    mask = mask and 64.inv()
                }
            }
        }
        reader.endObject()
        // All seven keys were seen, so every local is non-null and each !! holds.
        if (mask == -128) {
            return PlaybackAttributes(adPartner!!, drms!!, security!!, encryptionType!!, audioSegmentTypes!!, videoSegmentTypes!!, videoRanges!!)
        }
        var constructor: Constructor<PlaybackAttributes>? = this.constructorRef
        if (constructor == null) {
            // The parameters are the seven properties, then the Int mask and the marker type,
            // which together identify Kotlin's synthetic default-argument constructor.
            constructor = PlaybackAttributes::class.java.getDeclaredConstructor(String::class.java, List::class.java, PlaybackSecurity::class.java, String::class.java, List::class.java, List::class.java, List::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // Absent properties reach the constructor as null, but their mask bits are still set, so
        // the constructor substitutes their defaults instead of using the nulls. The final null
        // fills the marker slot.
        return constructor!!.newInstance(adPartner,
                drms,
                security,
                encryptionType,
                audioSegmentTypes,
                videoSegmentTypes,
                videoRanges,
                mask,
                null)
    }

    override fun toJson(writer: JsonWriter, value_: PlaybackAttributes?) {
        // Null values are refused here, and callers that want null output must wrap the adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("adPartner")
            this.stringAdapter.toJson(writer, value_.adPartner)
            writer.name("drms")
            this.listOfStringAdapter.toJson(writer, value_.drms)
            writer.name("security")
            this.playbackSecurityAdapter.toJson(writer, value_.security)
            writer.name("encryptionType")
            this.stringAdapter.toJson(writer, value_.encryptionType)
            writer.name("audioSegmentTypes")
            this.listOfStringAdapter.toJson(writer, value_.audioSegmentTypes)
            writer.name("videoSegmentTypes")
            this.listOfStringAdapter.toJson(writer, value_.videoSegmentTypes)
            writer.name("videoRanges")
            this.listOfStringAdapter.toJson(writer, value_.videoRanges)
            writer.endObject()
        }
    }
}
