/*
 * Converts LegalDocument to and from a JSON object with two required keys, documentText and links.
 * fromJson walks the keys once and passes each value to the String or List<LegalDocumentHref>
 * adapter that Moshi supplied at construction. The results collect in locals until endObject, and
 * building the object fails if either local is still null. toJson writes both keys in a fixed
 * order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class LegalDocumentJsonAdapter(moshi: Moshi) : JsonAdapter<LegalDocument>() {
  /**
   * The order of the names sets the selectName results: 0 is documentText and 1 is links.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("documentText", "links")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentText")

  private val listOfLegalDocumentHrefAdapter: JsonAdapter<List<LegalDocumentHref>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegalDocumentHref::class.java),
      emptySet(), "links")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("LegalDocument").append(')') }

  override fun fromJson(reader: JsonReader): LegalDocument {
    var documentText: String? = null
    var links: List<LegalDocumentHref>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here at once, so it is reported as an unexpected
            // null rather than as a missing key.
            documentText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "documentText", "documentText", reader)
        }
        1 -> {
            links = listOfLegalDocumentHrefAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("links", "links", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key absent from the input arrives here as null and throws; a duplicate key has simply
    // overwritten the earlier value.
    return LegalDocument(
        documentText = documentText ?: throw Util.missingProperty("documentText", "documentText",
            reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalDocument?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documentText")
    stringAdapter.toJson(writer, value_.documentText)
    writer.name("links")
    listOfLegalDocumentHrefAdapter.toJson(writer, value_.links)
    writer.endObject()
  }
}
