/*
 * Converts Avatar objects to and from JSON objects with Moshi's streaming JsonReader and
 * JsonWriter. fromJson matches each key against the options table and hands the value to one of
 * four delegate adapters obtained from the Moshi instance at construction. The results are held in
 * locals until the object closes, and only then is Avatar built, so required fields are checked
 * after the whole object has been read. toJson writes all eight keys in one fixed order with the
 * same delegates.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AvatarJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Avatar>() {
  /**
   * Position in this list is the index selectName returns, so the numbered branches in fromJson
   * must change together with any reordering here.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "encodedId",
      "groupingId",
      "id",
      "images",
      "partnerCharacterId",
      "partnerContextId",
      "texts",
      "type"
  )

  /**
   * One String adapter serves the four required text fields, and each caller turns a null it
   * returns into an unexpected-null error.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "encodedId")

  /**
   * Used for groupingId and partnerContextId, where an explicit JSON null is accepted and stored
   * as null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "groupingId")

  private val listOfImageAdapter: JsonAdapter<List<Image>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Image::class.java), emptySet(),
      "images")

  private val listOfTextAdapter: JsonAdapter<List<Text>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Text::class.java), emptySet(),
      "texts")

  /**
   * The capacity 28 is the exact length of GeneratedJsonAdapter(Avatar): 21 characters of prefix,
   * 6 of the name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Avatar").append(')') }

  public override fun fromJson(reader: JsonReader): Avatar {
    var encodedId: String? = null
    var groupingId: String? = null
    var id: String? = null
    var images: List<Image>? = null
    var partnerCharacterId: String? = null
    var partnerContextId: String? = null
    var texts: List<Text>? = null
    var type: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so its last occurrence wins.
      when (reader.selectName(options)) {
        0 -> encodedId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("encodedId",
            "encodedId", reader)

        1 -> groupingId = nullableStringAdapter.fromJson(reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        3 -> images = listOfImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)

        4 -> partnerCharacterId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("partnerCharacterId", "partnerCharacterId", reader)

        5 -> partnerContextId = nullableStringAdapter.fromJson(reader)
        6 -> texts = listOfTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("texts",
            "texts", reader)

        7 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping only the name would leave its value unread, so both are skipped and the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so {"id":"a"} fails on encodedId first, while an
    // absent groupingId or partnerContextId simply stays null.
    return Avatar(
        encodedId = encodedId ?: throw Util.missingProperty("encodedId", "encodedId", reader),
        groupingId = groupingId,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        partnerCharacterId = partnerCharacterId ?: throw Util.missingProperty("partnerCharacterId",
            "partnerCharacterId", reader),
        partnerContextId = partnerContextId,
        texts = texts ?: throw Util.missingProperty("texts", "texts", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Avatar?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("encodedId")
    stringAdapter.toJson(writer, value_.encodedId)
    writer.name("groupingId")
    // groupingId may be null here, and with serializeNulls off the writer drops this key rather
    // than writing null.
    nullableStringAdapter.toJson(writer, value_.groupingId)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("images")
    listOfImageAdapter.toJson(writer, value_.images)
    writer.name("partnerCharacterId")
    stringAdapter.toJson(writer, value_.partnerCharacterId)
    writer.name("partnerContextId")
    nullableStringAdapter.toJson(writer, value_.partnerContextId)
    writer.name("texts")
    listOfTextAdapter.toJson(writer, value_.texts)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
