/*
 * Converts ProfileAttributes to and from JSON objects for Moshi, covering seven optional fields.
 * fromJson walks the object key by key and matches each key against a fixed name list. It hands
 * the value to the adapter for that field's type and keeps the last value seen, while unmatched
 * keys are dropped. toJson writes the same seven keys in list order through the same adapters,
 * which are built once in the constructor.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
internal class ProfileAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAttributes>() {
  /**
   * Positions in this list are the indices selectName returns, so they must stay in step with the
   * when branches in fromJson. Moving "groupWatch" to the front, for example, would send group
   * watch data to the avatar adapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatar",
      "isDefault", "kidsModeEnabled", "languagePreferences", "playbackSettings", "groupWatch",
      "parentalControls")

  private val nullableProfileAvatarAdapter: JsonAdapter<ProfileAvatar?> =
      moshi.adapter(ProfileAvatar::class.java, emptySet(), "avatar")

  /**
   * Built from the boxed Boolean type so the adapter can carry null. Both isDefault and
   * kidsModeEnabled are read and written through this one instance.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isDefault")

  private val nullableLanguagePreferencesAdapter: JsonAdapter<LanguagePreferences?> =
      moshi.adapter(LanguagePreferences::class.java, emptySet(), "languagePreferences")

  private val nullablePlaybackSettingsAdapter: JsonAdapter<PlaybackSettings?> =
      moshi.adapter(PlaybackSettings::class.java, emptySet(), "playbackSettings")

  private val nullableGroupWatchAdapter: JsonAdapter<GroupWatch?> =
      moshi.adapter(GroupWatch::class.java, emptySet(), "groupWatch")

  private val nullableParentalControlsAdapter: JsonAdapter<ParentalControls?> =
      moshi.adapter(ParentalControls::class.java, emptySet(), "parentalControls")

  /**
   * The capacity 39 is the exact length of the result: 21 characters of prefix, 17 of class name
   * and 1 closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("ProfileAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileAttributes {
    // Every local starts null and stays null if its key never appears, so {} yields attributes
    // with all seven fields null. A repeated key overwrites the earlier value.
    var avatar: ProfileAvatar? = null
    var isDefault: Boolean? = null
    var kidsModeEnabled: Boolean? = null
    var languagePreferences: LanguagePreferences? = null
    var playbackSettings: PlaybackSettings? = null
    var groupWatch: GroupWatch? = null
    var parentalControls: ParentalControls? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> avatar = nullableProfileAvatarAdapter.fromJson(reader)
        1 -> isDefault = nullableBooleanAdapter.fromJson(reader)
        2 -> kidsModeEnabled = nullableBooleanAdapter.fromJson(reader)
        3 -> languagePreferences = nullableLanguagePreferencesAdapter.fromJson(reader)
        4 -> playbackSettings = nullablePlaybackSettingsAdapter.fromJson(reader)
        5 -> groupWatch = nullableGroupWatchAdapter.fromJson(reader)
        6 -> parentalControls = nullableParentalControlsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // A result of -1 leaves the unknown name unconsumed, so skipName removes it and
          // skipValue then drops its whole value, nested objects and arrays included, keeping the
          // reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileAttributes(
        avatar = avatar,
        isDefault = isDefault,
        kidsModeEnabled = kidsModeEnabled,
        languagePreferences = languagePreferences,
        playbackSettings = playbackSettings,
        groupWatch = groupWatch,
        parentalControls = parentalControls
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileAttributes?) {
    // A null attributes object is rejected rather than written as JSON null, so callers needing
    // null must go through a nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatar")
    nullableProfileAvatarAdapter.toJson(writer, value_.avatar)
    writer.name("isDefault")
    nullableBooleanAdapter.toJson(writer, value_.isDefault)
    writer.name("kidsModeEnabled")
    nullableBooleanAdapter.toJson(writer, value_.kidsModeEnabled)
    writer.name("languagePreferences")
    nullableLanguagePreferencesAdapter.toJson(writer, value_.languagePreferences)
    writer.name("playbackSettings")
    nullablePlaybackSettingsAdapter.toJson(writer, value_.playbackSettings)
    writer.name("groupWatch")
    nullableGroupWatchAdapter.toJson(writer, value_.groupWatch)
    writer.name("parentalControls")
    nullableParentalControlsAdapter.toJson(writer, value_.parentalControls)
    writer.endObject()
  }
}
