/*
 * Converts RegistrationInputAttributes to and from a JSON object with seven keys, all optional.
 * Each key has its own child adapter, fetched from the Moshi instance when this adapter is built.
 * fromJson matches each incoming name against the options table and uses the match index to pick
 * the child adapter. Unknown keys are skipped, and keys that never appear stay null. toJson writes
 * all seven names in one fixed order, however the input was ordered.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RegistrationInputAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<RegistrationInputAttributes>() {

  /**
   * The position of each name here is the index that selectName returns, so it must line up with
   * the 0–6 branches in fromJson. Reordering one without the other would put values into the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar",
      "languagePreferences",
      "legalAssertions",
      "playbackSettings",
      "kidsModeEnabled",
      "groupWatch",
      "parentalControls")

  /**
   * The child adapters are looked up once, in the constructor, and reused on every call. The
   * trailing field name only labels lookup errors.
   */
  private val nullableAvatarInputAdapter: JsonAdapter<AvatarInput?> =
      moshi.adapter(AvatarInput::class.java, emptySet(), "avatar")

  private val nullableLanguagePreferencesInputAdapter:
      JsonAdapter<LanguagePreferencesInput?> =
      moshi.adapter(LanguagePreferencesInput::class.java, emptySet(), "languagePreferences")

  /**
   * A parameterized List<String> type is needed here, because a raw List class would not give an
   * adapter that reads string elements.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "legalAssertions")

  private val nullablePlaybackSettingsInputAdapter: JsonAdapter<PlaybackSettingsInput?> =
      moshi.adapter(PlaybackSettingsInput::class.java, emptySet(), "playbackSettings")

  /**
   * javaObjectType asks for boxed Boolean, so a JSON null can be read into the nullable field. The
   * primitive boolean class would not allow that.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "kidsModeEnabled")

  private val nullableGroupWatchInputAdapter: JsonAdapter<GroupWatchInput?> =
      moshi.adapter(GroupWatchInput::class.java, emptySet(), "groupWatch")

  private val nullableParentalControlsInputAdapter: JsonAdapter<ParentalControlsInput?> =
      moshi.adapter(ParentalControlsInput::class.java, emptySet(), "parentalControls")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("RegistrationInputAttributes").append(')')
      }

  /**
   * If a key appears twice, the later value overwrites the earlier one, because each branch simply
   * reassigns its local.
   */
  override fun fromJson(reader: JsonReader): RegistrationInputAttributes {
    var avatar: AvatarInput? = null
    var languagePreferences: LanguagePreferencesInput? = null
    var legalAssertions: List<String>? = null
    var playbackSettings: PlaybackSettingsInput? = null
    var kidsModeEnabled: Boolean? = null
    var groupWatch: GroupWatchInput? = null
    var parentalControls: ParentalControlsInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in options, and that sends the reader to the skip
      // branch.
      when (reader.selectName(options)) {
        0 -> avatar = nullableAvatarInputAdapter.fromJson(reader)
        1 -> languagePreferences = nullableLanguagePreferencesInputAdapter.fromJson(reader)
        2 -> legalAssertions = nullableListOfStringAdapter.fromJson(reader)
        3 -> playbackSettings = nullablePlaybackSettingsInputAdapter.fromJson(reader)
        4 -> kidsModeEnabled = nullableBooleanAdapter.fromJson(reader)
        5 -> groupWatch = nullableGroupWatchInputAdapter.fromJson(reader)
        6 -> parentalControls = nullableParentalControlsInputAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its value are both consumed, so the next hasNext/selectName starts at the
          // following key, even when the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No field is required here. An empty object {} gives an instance with all seven fields null.
    return RegistrationInputAttributes(
        avatar = avatar,
        languagePreferences = languagePreferences,
        legalAssertions = legalAssertions,
        playbackSettings = playbackSettings,
        kidsModeEnabled = kidsModeEnabled,
        groupWatch = groupWatch,
        parentalControls = parentalControls
    )
  }

  override fun toJson(writer: JsonWriter, value_: RegistrationInputAttributes?) {
    if (value_ == null) {
      // A null top-level value is rejected. Callers that may pass null must use nullSafe() on this
      // adapter.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableAvatarInputAdapter.toJson(writer, value_.avatar)
    writer.name("languagePreferences")
    nullableLanguagePreferencesInputAdapter.toJson(writer, value_.languagePreferences)
    writer.name("legalAssertions")
    nullableListOfStringAdapter.toJson(writer, value_.legalAssertions)
    writer.name("playbackSettings")
    nullablePlaybackSettingsInputAdapter.toJson(writer, value_.playbackSettings)
    writer.name("kidsModeEnabled")
    nullableBooleanAdapter.toJson(writer, value_.kidsModeEnabled)
    writer.name("groupWatch")
    nullableGroupWatchInputAdapter.toJson(writer, value_.groupWatch)
    writer.name("parentalControls")
    nullableParentalControlsInputAdapter.toJson(writer, value_.parentalControls)
    writer.endObject()
  }
}
