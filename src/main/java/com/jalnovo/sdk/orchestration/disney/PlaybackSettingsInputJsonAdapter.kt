/*
 * Maps PlaybackSettingsInput to and from JSON with Moshi, using a single nullable Boolean delegate
 * for all five flags. fromJson matches each name against the options table by index and collects
 * the values in locals. Because a missing key and an explicit null both leave a flag null, any
 * JSON object decodes, even {}. toJson writes all five names in a fixed order, null values
 * included.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaybackSettingsInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaybackSettingsInput>() {
    /**
     * The branch indices 0 to 4 in fromJson follow this order, so the list and the when branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("autoplay", "backgroundVideo",
            "prefer133", "previewAudioOnHome", "previewVideoOnHome")

    /**
     * javaObjectType gives the boxed Boolean class, which lets this delegate read and write null;
     * the primitive class could not represent a missing flag.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoplay")

    override fun toString(): String = "GeneratedJsonAdapter(PlaybackSettingsInput)"

    /**
     * No property is required here, so this never throws for missing keys: {} yields all-null
     * flags, and {"autoplay":true,"autoplay":false} yields autoplay false because the last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): PlaybackSettingsInput {
        var autoplay: Boolean? = null
        var backgroundVideo: Boolean? = null
        var prefer133: Boolean? = null
        var previewAudioOnHome: Boolean? = null
        var previewVideoOnHome: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> autoplay = nullableBooleanAdapter.fromJson(reader)

                1 -> backgroundVideo = nullableBooleanAdapter.fromJson(reader)

                2 -> prefer133 = nullableBooleanAdapter.fromJson(reader)

                3 -> previewAudioOnHome = nullableBooleanAdapter.fromJson(reader)

                4 -> previewVideoOnHome = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader aligned, so the next selectName
                    // sees a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlaybackSettingsInput(
            autoplay = autoplay,
            backgroundVideo = backgroundVideo,
            prefer133 = prefer133,
            previewAudioOnHome = previewAudioOnHome,
            previewVideoOnHome = previewVideoOnHome
        )
    }

    /**
     * A null input raises NullPointerException instead of emitting JSON null; callers that need
     * null output wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: PlaybackSettingsInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("autoplay")
        nullableBooleanAdapter.toJson(writer, value_.autoplay)
        writer.name("backgroundVideo")
        nullableBooleanAdapter.toJson(writer, value_.backgroundVideo)
        writer.name("prefer133")
        nullableBooleanAdapter.toJson(writer, value_.prefer133)
        writer.name("previewAudioOnHome")
        nullableBooleanAdapter.toJson(writer, value_.previewAudioOnHome)
        writer.name("previewVideoOnHome")
        nullableBooleanAdapter.toJson(writer, value_.previewVideoOnHome)
        writer.endObject()
    }
}
