/*
 * Converts MaturityRating to and from a JSON object and uses one adapter for each field type: a
 * required string, a required string list and a nullable string. fromJson collects the three keys
 * in any order and skips unknown ones. It checks that the two required values are present only
 * after the closing brace, while toJson writes all three names in declaration order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MaturityRatingJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaturityRating>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("ratingSystem", "ratingSystemValues", "contentMaturityRating")

  /**
   * The elvis throws in fromJson turn a JSON null read through this adapter into an error, while
   * contentMaturityRating uses nullableStringAdapter and may stay null.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "ratingSystem")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "ratingSystemValues")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "contentMaturityRating")

  /**
   * 36 is the exact length of the text: 21 prefix characters, 14 for the name and 1 bracket.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("MaturityRating").append(')')
  }

  public override fun fromJson(reader: JsonReader): MaturityRating {
    var _reader: JsonReader = reader
    var ratingSystem: String? = null
    var ratingSystemValues: List<String>? = null
    var contentMaturityRating: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit null is refused at once, but an absent key is reported only after endObject.
        0 ->
            ratingSystem = stringAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("ratingSystem", "ratingSystem", _reader)
        1 ->
            ratingSystemValues = listOfStringAdapter.fromJson(_reader) ?: throw
                Util.unexpectedNull("ratingSystemValues", "ratingSystemValues", _reader)
        2 ->
            contentMaturityRating = nullableStringAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // For example, an object with only ratingSystem reaches this point with ratingSystemValues
    // still null, so missingProperty throws, and an absent contentMaturityRating simply stays
    // null.
    return MaturityRating(
        ratingSystem = ratingSystem ?: throw Util.missingProperty("ratingSystem", "ratingSystem",
            _reader),
        ratingSystemValues = ratingSystemValues ?: throw
            Util.missingProperty("ratingSystemValues", "ratingSystemValues", _reader),
        contentMaturityRating = contentMaturityRating
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MaturityRating?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ratingSystem")
    stringAdapter.toJson(writer, value_.ratingSystem)
    writer.name("ratingSystemValues")
    listOfStringAdapter.toJson(writer, value_.ratingSystemValues)
    writer.name("contentMaturityRating")
    nullableStringAdapter.toJson(writer, value_.contentMaturityRating)
    writer.endObject()
  }
}
