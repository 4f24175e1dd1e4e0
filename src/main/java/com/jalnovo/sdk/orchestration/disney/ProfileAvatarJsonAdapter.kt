/*
 * Converts ProfileAvatar to and from JSON for Moshi, where both id and userSelected are required.
 * fromJson gathers the two values into nullable locals while scanning keys and skips any other
 * key. It builds the avatar only after endObject and fails if either value was absent. toJson
 * writes both keys in order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
internal class ProfileAvatarJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileAvatar>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "userSelected")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "userSelected")

  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("ProfileAvatar").append(')')
  }

  override fun fromJson(reader: JsonReader): ProfileAvatar {
    var id: String? = null
    var userSelected: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here through unexpectedNull, before the object is
          // finished, instead of being stored.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          userSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userSelected",
              "userSelected", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProfileAvatar(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        userSelected = userSelected ?: throw Util.missingProperty("userSelected",
            "userSelected", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProfileAvatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("userSelected")
    booleanAdapter.toJson(writer, value_.userSelected)
    writer.endObject()
  }
}
