/*
 * Moshi adapter that reads and writes MediaPayloadStreamV5 as a JSON object with six known keys.
 * While reading, fromJson records in a bitmask which keys were seen. When all six are present it
 * calls the constructor directly. Otherwise it calls the reflective default-argument constructor
 * and passes the mask, so absent fields get their Kotlin defaults. toJson always emits all six
 * names.
 */
package com.jalnovo.sdk.internal.media

import com.jalnovo.sdk.media.PrioritizedUrl
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaPayloadStreamV5JsonAdapter(

    moshi: Moshi

) : JsonAdapter<MediaPayloadStreamV5>() {

    /**
     * The order of these names fixes the indices that selectName returns, and those indices are
     * matched in the when block of fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
                "complete",
                "slide",
                "attributes",
                "variants",
                "renditions",
                "qosDecisions"
            )

    /**
     * One adapter serves both complete and slide, since they share a type. The "complete" name is
     * only used in error messages.
     */
    private val nullableListOfPrioritizedUrlAdapter: JsonAdapter<List<PrioritizedUrl>?> =
        moshi
            .adapter(
                Types.newParameterizedType(List::class.java, PrioritizedUrl::class.java),
                emptySet(),
                "complete"
            )

    private val nullablePlaybackAttributesAdapter: JsonAdapter<PlaybackAttributes?> =
        moshi.adapter(
                PlaybackAttributes::class.java,
                emptySet(),
                "attributes"
            )

    private val listOfPlaybackVariantAdapter: JsonAdapter<List<PlaybackVariant>> =
        moshi
            .adapter(
                Types.newParameterizedType(List::class.java, PlaybackVariant::class.java),
                emptySet(),
                "variants"
            )

    private val playbackRenditionsAdapter: JsonAdapter<PlaybackRenditions> =
        moshi.adapter(
                PlaybackRenditions::class.java,
                emptySet(),
                "renditions"
            )

    private val nullableQosDecisionsResponseAdapter: JsonAdapter<QosDecisionsResponse?> =
        moshi.adapter(
                QosDecisionsResponse::class.java,
                emptySet(),
                "qosDecisions"
            )

    /**
     * Filled lazily on the first partial object. Two threads may both look the constructor up, and
     * either result is stored.
     */
    @Volatile
    private var constructorRef: Constructor<MediaPayloadStreamV5>? = null

    override fun toString(): String {
        val s = StringBuilder(42).append("GeneratedJsonAdapter(").append("MediaPayloadStreamV5").append(')').toString()
        return s
    }

    override fun fromJson(reader: JsonReader): MediaPayloadStreamV5 {
        var complete: List<PrioritizedUrl>? = null
        var slide: List<PrioritizedUrl>? = null
        var attributes: PlaybackAttributes? = null
        var variants: List<PlaybackVariant>? = null
        var renditions: PlaybackRenditions? = null
        var qosDecisions: QosDecisionsResponse? = null
        // Every bit starts set. Reading a key clears its bit: bit 0 is complete and bit 5 is
        // qosDecisions.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is kept for the nullable fields, and it still clears
                    // the bit, so the default is not applied.
                    complete = nullableListOfPrioritizedUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    slide = nullableListOfPrioritizedUrlAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    attributes = nullablePlaybackAttributesAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    // An explicit null for variants or renditions throws, whereas a missing key
                    // falls back to the default value.
                    variants = listOfPlaybackVariantAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variants", "variants", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    renditions = playbackRenditionsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("renditions", "renditions", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    qosDecisions = nullableQosDecisionsResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // -64 is -1 with its low six bits cleared, so all keys were seen. If only "variants" is
        // missing, bit 3 (0x8) stays set and the reflective path is taken. The casts below hold
        // because those bits are cleared only after non-null values.
        if (mask0 == -64) {
            return MediaPayloadStreamV5(
                complete = complete,
                slide = slide,
                attributes = attributes,
                variants = variants as List<PlaybackVariant>,
                renditions = renditions as PlaybackRenditions,
                qosDecisions = qosDecisions
            )
        } else {
            // Looks up the synthetic constructor that takes an extra int mask and a marker. Set
            // bits in the mask tell it which arguments to replace with defaults.
            val constructorRef = this.constructorRef
                ?: MediaPayloadStreamV5::class.java.getDeclaredConstructor(
                        List::class.java,
                        List::class.java,
                        PlaybackAttributes::class.java,
                        List::class.java,
                        PlaybackRenditions::class.java,
                        QosDecisionsResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }
            // Unread fields are passed as null. Their set mask bits make the constructor use
            // defaults such as emptyList() for variants.
            return constructorRef.newInstance(
                complete,
                slide,
                attributes,
                variants,
                renditions,
                qosDecisions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MediaPayloadStreamV5?) {
        // Null values must be handled by a nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are handed to their adapters even when null. Whether a null value
        // appears in the output is left to the writer's settings.
        writer.name("complete")
        nullableListOfPrioritizedUrlAdapter.toJson(writer, value_.complete)
        writer.name("slide")
        nullableListOfPrioritizedUrlAdapter.toJson(writer, value_.slide)
        writer.name("attributes")
        nullablePlaybackAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("variants")
        listOfPlaybackVariantAdapter.toJson(writer, value_.variants)
        writer.name("renditions")
        playbackRenditionsAdapter.toJson(writer, value_.renditions)
        writer.name("qosDecisions")
        nullableQosDecisionsResponseAdapter.toJson(writer, value_.qosDecisions)
        writer.endObject()
    }
}
