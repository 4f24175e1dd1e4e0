/*
 * Reads and writes ConsentPreferences as a JSON object with four keys. The two lists go through
 * Moshi-provided list adapters, and both string fields share one nullable string adapter. fromJson
 * collects each known key into a local and skips unknown keys. It builds the object only after the
 * JSON object closes, so a missing required list is detected at that point. toJson writes all four
 * keys in a fixed order and writes JSON null for absent strings.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ConsentPreferencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsentPreferences>() {
  /**
   * Option indices follow this order, and the when branches in fromJson depend on 0 for
   * dataElements through 3 for purposes, so reordering here requires reordering there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dataElements", "id",
      "identifier", "purposes")

  private val listOfDataElementsAdapter: JsonAdapter<List<DataElements>> =
      moshi.adapter<List<DataElements>>(Types.newParameterizedType(List::class.java,
      DataElements::class.java), emptySet(), "dataElements")

  /**
   * The same adapter serves both id and identifier; the "id" argument only labels it in error
   * messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "id")

  private val listOfPurposesAdapter: JsonAdapter<List<Purposes>> =
      moshi.adapter<List<Purposes>>(Types.newParameterizedType(List::class.java, Purposes::class.java),
      emptySet(), "purposes")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("ConsentPreferences").append(')') }

  public override fun fromJson(reader: JsonReader): ConsentPreferences {
    var dataElements: List<DataElements>? = null
    var id: String? = null
    var identifier: String? = null
    var purposes: List<Purposes>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required list throws here at once, whereas a missing key
        // throws only after endObject.
        0 -> dataElements = listOfDataElementsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dataElements",
            "dataElements", reader)
        1 -> id = nullableStringAdapter.fromJson(reader)
        2 -> identifier = nullableStringAdapter.fromJson(reader)
        3 -> purposes = listOfPurposesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("purposes",
            "purposes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConsentPreferences(
        dataElements = dataElements ?: throw Util.missingProperty("dataElements", "dataElements", reader),
        id = id,
        identifier = identifier,
        purposes = purposes ?: throw Util.missingProperty("purposes", "purposes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ConsentPreferences?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dataElements")
    listOfDataElementsAdapter.toJson(writer, value_.dataElements)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("identifier")
    nullableStringAdapter.toJson(writer, value_.identifier)
    writer.name("purposes")
    listOfPurposesAdapter.toJson(writer, value_.purposes)
    writer.endObject()
  }
}
