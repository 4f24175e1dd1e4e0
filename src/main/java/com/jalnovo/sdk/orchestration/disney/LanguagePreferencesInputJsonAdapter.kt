/*
 * Reads and writes LanguagePreferencesInput as a JSON object with seven optional keys, using
 * Moshi. The constructor fetches the child adapters once from the given Moshi instance, and
 * fromJson and toJson reuse them on every call. fromJson collects each known key into a local
 * variable before building the object, so absent keys stay null, while toJson writes all seven
 * keys in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Json adapter for LanguagePreferencesInput
 */
public class LanguagePreferencesInputJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguagePreferencesInput>() {

    /**
     * selectName returns a name's index in this list, so this order must match the 0 to 6 branches
     * in fromJson; swapping two names would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("appLanguage", "playbackLanguage", "preferAudioDescription", "preferSDH", "subtitleAppearance", "subtitleLanguage", "subtitlesEnabled")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "appLanguage")

    /**
     * javaObjectType requests the boxed Boolean, whose adapter can carry null; the field name
     * argument labels lookup errors, so this one adapter also serves preferSDH and
     * subtitlesEnabled.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "preferAudioDescription")

    private val nullableSubtitleAppearanceInputAdapter: JsonAdapter<SubtitleAppearanceInput?> =
        moshi.adapter(SubtitleAppearanceInput::class.java, emptySet(), "subtitleAppearance")

    /**
     * 46 is the exact result length: 21 characters for "GeneratedJsonAdapter(", 24 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("LanguagePreferencesInput").append(')')
    }

    override fun fromJson(reader: JsonReader): LanguagePreferencesInput {
        var appLanguage: String? = null
        var playbackLanguage: String? = null
        var preferAudioDescription: Boolean? = null
        var preferSDH: Boolean? = null
        var subtitleAppearance: SubtitleAppearanceInput? = null
        var subtitleLanguage: String? = null
        var subtitlesEnabled: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, both values are read and the later one overwrites the
            // earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key gives -1, and its name and whole value, including any nested
                    // object, are skipped so the reader stays on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> appLanguage = nullableStringAdapter.fromJson(reader)
                1 -> playbackLanguage = nullableStringAdapter.fromJson(reader)
                2 -> preferAudioDescription = nullableBooleanAdapter.fromJson(reader)
                3 -> preferSDH = nullableBooleanAdapter.fromJson(reader)
                4 -> subtitleAppearance = nullableSubtitleAppearanceInputAdapter.fromJson(reader)
                5 -> subtitleLanguage = nullableStringAdapter.fromJson(reader)
                6 -> subtitlesEnabled = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // No field is checked for presence, so the input {} yields an instance whose seven
        // properties are all null.
        return LanguagePreferencesInput(
            appLanguage = appLanguage,
            playbackLanguage = playbackLanguage,
            preferAudioDescription = preferAudioDescription,
            preferSDH = preferSDH,
            subtitleAppearance = subtitleAppearance,
            subtitleLanguage = subtitleLanguage,
            subtitlesEnabled = subtitlesEnabled,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguagePreferencesInput?) {
        if (value_ == null) {
            // A null top-level value is rejected here instead of being written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        // Each key is written even when its value is null; whether a null pair is actually emitted
        // depends on the writer's serializeNulls setting.
        writer.name("appLanguage")
        nullableStringAdapter.toJson(writer, value_.appLanguage)
        writer.name("playbackLanguage")
        nullableStringAdapter.toJson(writer, value_.playbackLanguage)
        writer.name("preferAudioDescription")
        nullableBooleanAdapter.toJson(writer, value_.preferAudioDescription)
        writer.name("preferSDH")
        nullableBooleanAdapter.toJson(writer, value_.preferSDH)
        writer.name("subtitleAppearance")
        nullableSubtitleAppearanceInputAdapter.toJson(writer, value_.subtitleAppearance)
        writer.name("subtitleLanguage")
        nullableStringAdapter.toJson(writer, value_.subtitleLanguage)
        writer.name("subtitlesEnabled")
        nullableBooleanAdapter.toJson(writer, value_.subtitlesEnabled)
        writer.endObject()
    }
}
