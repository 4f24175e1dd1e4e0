/*
 * Converts Playhead values to and from a JSON object with four required keys: contentId, playhead,
 * lastUpdated and profileId. fromJson accepts the keys in any order and stores each one in a
 * nullable local. It builds the Playhead only after endObject, so a missing key is reported as a
 * missing property. An explicit JSON null is rejected as soon as it is read. toJson writes the
 * same four keys in a fixed order and refuses a null value.
 */
package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayheadJsonAdapter(moshi: Moshi) : JsonAdapter<Playhead>() {

  /**
   * The position of each name here is the index that selectName returns, and the branches in
   * fromJson depend on it, so reordering these names means changing those branches too.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("contentId", "playhead", "lastUpdated", "profileId")

  /**
   * This one adapter reads and writes both contentId and profileId.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contentId")

  private val longAdapter: JsonAdapter<Long> =
      moshi.adapter(Long::class.java, emptySet(), "playhead")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Playhead").append(')')
  }

  override fun fromJson(reader: JsonReader): Playhead {
    var contentId: String? = null
    var playhead: Long? = null
    var lastUpdated: Long? = null
    var profileId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName returns -1 for any key not in options, and skipping both the name and its
          // value means extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // If a key appears twice, the later value overwrites the earlier one.
        0 -> contentId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentId", "contentId", reader)
        1 -> playhead = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("playhead", "playhead", reader)
        2 -> lastUpdated = longAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
        3 -> profileId = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("profileId", "profileId", reader)
      }
    }
    reader.endObject()

    // The checks run in argument order, so the first absent key is the one reported; for example,
    // {"contentId":"a","playhead":5} fails on lastUpdated.
    return Playhead(
        contentId = contentId ?: throw Util.missingProperty("contentId", "contentId", reader),
        playhead = playhead?.toLong() ?: throw Util.missingProperty("playhead", "playhead", reader),
        lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
        profileId = profileId ?: throw Util.missingProperty("profileId", "profileId", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: Playhead?) {
    // Callers that need to write null must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contentId")
    stringAdapter.toJson(writer, value.contentId)
    writer.name("playhead")
    longAdapter.toJson(writer, value.playhead)
    writer.name("lastUpdated")
    longAdapter.toJson(writer, value.lastUpdated)
    writer.name("profileId")
    stringAdapter.toJson(writer, value.profileId)
    writer.endObject()
  }
}
