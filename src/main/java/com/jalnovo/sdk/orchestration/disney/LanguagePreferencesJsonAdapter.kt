/*
 * Reads and writes LanguagePreferences as a JSON object whose seven keys are all optional. It has
 * the same structure as the Input adapter, but the subtitleAppearance key uses a
 * SubtitleAppearance adapter. Child adapters are resolved from Moshi when the adapter is built.
 * Decoding fills local variables key by key and builds the object only after the closing brace is
 * consumed.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for LanguagePreferences
 */
public class LanguagePreferencesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagePreferences>() {

    /**
     * The when branches in fromJson depend on these positions, so any key added or reordered here
     * must be changed there too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appLanguage", "playbackLanguage", "preferAudioDescription", "preferSDH", "subtitleAppearance", "subtitleLanguage", "subtitlesEnabled")

    /**
     * The same String adapter handles appLanguage, playbackLanguage and subtitleLanguage;
     * "appLanguage" only names the lookup in error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appLanguage")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferAudioDescription")

    /**
     * This nested adapter reads or writes the whole subtitleAppearance object, or null, at the
     * reader's current position.
     */
    private val nullableSubtitleAppearanceAdapter: JsonAdapter<SubtitleAppearance?> =
        moshi.adapter(SubtitleAppearance::class.java, emptySet(), "subtitleAppearance")

    /**
     * 41 is 21 characters for "GeneratedJsonAdapter(", plus 19 for the class name, plus 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LanguagePreferences").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguagePreferences {
        var appLanguage: String? = null
        var playbackLanguage: String? = null
        var preferAudioDescription: Boolean? = null
        var preferSDH: Boolean? = null
        var subtitleAppearance: SubtitleAppearance? = null
        var subtitleLanguage: String? = null
        var subtitlesEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping only the value would leave the unknown name pending, so both calls
                    // are needed before the loop asks for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or a missing key leaves the property null, because no presence or
                // null check is done.
                0 -> appLanguage = nullableStringAdapter.fromJson(reader)
                1 -> playbackLanguage = nullableStringAdapter.fromJson(reader)
                2 -> preferAudioDescription = nullableBooleanAdapter.fromJson(reader)
                3 -> preferSDH = nullableBooleanAdapter.fromJson(reader)
                4 -> subtitleAppearance = nullableSubtitleAppearanceAdapter.fromJson(reader)
                5 -> subtitleLanguage = nullableStringAdapter.fromJson(reader)
                6 -> subtitlesEnabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // endObject must follow the loop so the reader is past the closing brace before the object
        // is built.
        reader.endObject()

        return LanguagePreferences(
            appLanguage = appLanguage,
            playbackLanguage = playbackLanguage,
            preferAudioDescription = preferAudioDescription,
            preferSDH = preferSDH,
            subtitleAppearance = subtitleAppearance,
            subtitleLanguage = subtitleLanguage,
            subtitlesEnabled = subtitlesEnabled,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguagePreferences?) {
        if (value_ == null) {
            // Callers that need to write null must use this adapter's nullSafe wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Keys come out in this fixed order, whatever order they were read in.
        writer.name("appLanguage")
        nullableStringAdapter.toJson(writer, value_.appLanguage)
        writer.name("playbackLanguage")
        nullableStringAdapter.toJson(writer, value_.playbackLanguage)
        writer.name("preferAudioDescription")
        nullableBooleanAdapter.toJson(writer, value_.preferAudioDescription)
        writer.name("preferSDH")
        nullableBooleanAdapter.toJson(writer, value_.preferSDH)
        writer.name("subtitleAppearance")
        nullableSubtitleAppearanceAdapter.toJson(writer, value_.subtitleAppearance)
        writer.name("subtitleLanguage")
        nullableStringAdapter.toJson(writer, value_.subtitleLanguage)
        writer.name("subtitlesEnabled")
        nullableBooleanAdapter.toJson(writer, value_.subtitlesEnabled)
        writer.endObject()
    }
}
