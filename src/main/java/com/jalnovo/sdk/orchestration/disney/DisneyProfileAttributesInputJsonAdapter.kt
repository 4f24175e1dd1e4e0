/*
 * Converts DisneyProfileAttributesInput to and from a JSON object of six optional keys. The
 * constructor fetches one delegate adapter per field type from Moshi. fromJson matches each key by
 * its position in the options table and stores the decoded value in the matching result slot. It
 * builds the object once the reader closes the JSON object. toJson writes all six names in a fixed
 * order and passes null values through to the delegates.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * A Moshi JSON adapter for serializing and deserializing instances of [DisneyProfileAttributesInput] to a JSON.
 */
public class DisneyProfileAttributesInputJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DisneyProfileAttributesInput>() {
  /**
   * The order of these names defines the indexes 0 to 5 used in fromJson, so reordering them
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("avatar", "kidsModeEnabled", "languagePreferences", "playbackSettings",
          "groupWatch", "parentalControls")

  private val nullableAvatarInputAdapter: JsonAdapter<AvatarInput?> =
      moshi.adapter(AvatarInput::class.java, emptySet(), "avatar")

  /**
   * javaObjectType asks for the boxed Boolean, so the adapter can yield null for kidsModeEnabled
   * instead of needing a primitive value.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "kidsModeEnabled")

  private val nullableLanguagePreferencesInputAdapter: JsonAdapter<LanguagePreferencesInput?> =
      moshi.adapter(LanguagePreferencesInput::class.java, emptySet(), "languagePreferences")

  private val nullablePlaybackSettingsInputAdapter: JsonAdapter<PlaybackSettingsInput?> =
      moshi.adapter(PlaybackSettingsInput::class.java, emptySet(), "playbackSettings")

  private val nullableGroupWatchInputAdapter: JsonAdapter<GroupWatchInput?> =
      moshi.adapter(GroupWatchInput::class.java, emptySet(), "groupWatch")

  private val nullableParentalControlsInputAdapter: JsonAdapter<ParentalControlsInput?> =
      moshi.adapter(ParentalControlsInput::class.java, emptySet(), "parentalControls")

  public override fun toString(): String = "GeneratedJsonAdapter(DisneyProfileAttributesInput)"

  /**
   * Every field is optional: a key that is missing or explicitly null leaves its slot null, and no
   * missing-property check follows. For example, {"kidsModeEnabled":true} yields an object where
   * only kidsModeEnabled is set.
   */
  public override fun fromJson(reader: JsonReader): DisneyProfileAttributesInput {
    var result0: AvatarInput? = null
    var result1: Boolean? = null
    var result2: LanguagePreferencesInput? = null
    var result3: PlaybackSettingsInput? = null
    var result4: GroupWatchInput? = null
    var result5: ParentalControlsInput? = null

    reader.beginObject()
    // If a key repeats, the later value overwrites the earlier one in its slot.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> result0 = nullableAvatarInputAdapter.fromJson(reader)
        1 -> result1 = nullableBooleanAdapter.fromJson(reader)
        2 -> result2 = nullableLanguagePreferencesInputAdapter.fromJson(reader)
        3 -> result3 = nullablePlaybackSettingsInputAdapter.fromJson(reader)
        4 -> result4 = nullableGroupWatchInputAdapter.fromJson(reader)
        5 -> result5 = nullableParentalControlsInputAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()

    return DisneyProfileAttributesInput(result0, result1, result2, result3, result4, result5)
  }

  public override fun toJson(writer: JsonWriter, value_: DisneyProfileAttributesInput?) {
    // Null is rejected here, and writing JSON null requires wrapping this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each delegate receives null fields as they are, so whether a null field appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("avatar")
    nullableAvatarInputAdapter.toJson(writer, value_.avatar)
    writer.name("kidsModeEnabled")
    nullableBooleanAdapter.toJson(writer, value_.kidsModeEnabled)
    writer.name("languagePreferences")
    nullableLanguagePreferencesInputAdapter.toJson(writer, value_.languagePreferences)
    writer.name("playbackSettings")
    nullablePlaybackSettingsInputAdapter.toJson(writer, value_.playbackSettings)
    writer.name("groupWatch")
    nullableGroupWatchInputAdapter.toJson(writer, value_.groupWatch)
    writer.name("parentalControls")
    nullableParentalControlsInputAdapter.toJson(writer, value_.parentalControls)
    writer.endObject()
  }
}
