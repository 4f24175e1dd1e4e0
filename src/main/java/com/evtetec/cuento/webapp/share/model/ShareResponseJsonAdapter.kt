/*
 * Reads and writes ShareResponse JSON with Moshi. fromJson matches each key against a fixed
 * options table, reads every value through one shared String adapter, and tracks in a bit mask
 * which of the six properties appeared. If all six appeared it calls the primary constructor;
 * otherwise it calls a reflective defaults constructor that fills in the absent ones. toJson
 * writes the six keys back under the same JSON names.
 */
package com.evtetec.cuento.webapp.share.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShareResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShareResponse>() { // ktlint-disable indent

    /**
     * Key order fixes the indexes selectName returns: 0 for headline through 5 for
     * analyticsContentType, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "headline", "story", "image", "URL", "analyticsName", "analyticsContentType"
    )

    /**
     * One adapter serves all six string fields; the name argument is used in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "headline"
    )

    /**
     * Caches the reflective constructor after its first lookup; a race between threads only
     * repeats the lookup.
     */
    @Volatile private var constructorRef: Constructor<ShareResponse>? = null

    override fun fromJson(reader: JsonReader): ShareResponse {
        var headline: String? = null
        var story: String? = null
        var image: String? = null
        var url: String? = null
        var analyticsName: String? = null
        var analyticsContentType: String? = null

        // Starts with all bits set; each key found clears its own bit, so a set bit n means
        // property n was absent and takes its default.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    headline = stringAdapter.fromJson(reader)
                    // UInt.MAX_VALUE.toInt() is -1, so this is mask and -2, clearing bit 0; the
                    // cases below clear bits 1 to 5 the same way.
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 0)).toInt()
                }
                1 -> {
                    story = stringAdapter.fromJson(reader)
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 1)).toInt()
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 2)).toInt()
                }
                3 -> {
                    url = stringAdapter.fromJson(reader)
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 3)).toInt()
                }
                4 -> {
                    analyticsName = stringAdapter.fromJson(reader)
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 4)).toInt()
                }
                5 -> {
                    analyticsContentType = stringAdapter.fromJson(reader)
                    mask = mask and UInt.MAX_VALUE.toInt().minus((1 shl 5)).toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All six property bits cleared: every field was present, no defaults needed.
        return if (mask == -64) {
            // -64 is -1 with its low six bits cleared, binary ...11000000.
            ShareResponse(
                headline,
                story,
                image,
                url,
                analyticsName,
                analyticsContentType
            )
        } else {
            // Example: only headline and URL present leaves mask -1 & ~1 & ~8 = -10, so this
            // branch runs. The signature, six Strings, an int mask and a marker, matches the
            // synthetic constructor Kotlin emits for default parameters.
            val constructor: Constructor<ShareResponse> = constructorRef
                    ?: ShareResponse::class.java.getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }

            // The trailing null fills the marker parameter, which only sets this constructor's
            // signature apart.
            constructor.newInstance(
                    headline,
                    story,
                    image,
                    url,
                    analyticsName,
                    analyticsContentType,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShareResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys use the names fromJson reads, so image and URL round-trip to encodedImage and url.
        writer.beginObject()
        writer.name("headline")
        stringAdapter.toJson(writer, value_.headline)

        writer.name("story")
        stringAdapter.toJson(writer, value_.story)

        writer.name("image")
        stringAdapter.toJson(writer, value_.encodedImage)

        writer.name("URL")
        stringAdapter.toJson(writer, value_.url)

        writer.name("analyticsName")
        stringAdapter.toJson(writer, value_.analyticsName)

        writer.name("analyticsContentType")
        stringAdapter.toJson(writer, value_.analyticsContentType)

        writer.endObject()
    }

    /**
     * 35 is the exact length of GeneratedJsonAdapter(ShareResponse).
     */
    override fun toString(): String = StringBuilder(35)
            .append("GeneratedJsonAdapter(")
            .append("ShareResponse")
            .append(')')
            .toString()
}
