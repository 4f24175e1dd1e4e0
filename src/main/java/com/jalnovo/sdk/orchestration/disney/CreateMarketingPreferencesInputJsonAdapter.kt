/*
 * Converts CreateMarketingPreferencesInput to and from a JSON object with six keys, handing each
 * field to a Moshi adapter obtained once in the constructor. fromJson matches keys through the
 * options table and keeps the last value seen for each key. It builds the object only after the
 * closing brace, so four fields are required and two may be absent or null. toJson writes all six
 * keys in a fixed order and rejects a null value outright.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CreateMarketingPreferencesInputJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateMarketingPreferencesInput>() {
  /**
   * Positions here are the indices selectName returns, so the numbered branches in fromJson depend
   * on this order; inserting a key shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email", "legalAssertions",
      "subscribed", "marketingPreferences", "preferredLanguages", "metadata")

  /**
   * The last argument to each adapter lookup is the field name Moshi uses in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "legalAssertions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "subscribed")

  private val listOfMarketingPreferencesProductAdapter:
      JsonAdapter<List<MarketingPreferencesProduct>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      MarketingPreferencesProduct::class.java), emptySet(), "marketingPreferences")

  /**
   * Same element type as listOfStringAdapter, but typed nullable so an explicit JSON null reads as
   * null instead of throwing.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "preferredLanguages")

  private val nullableMetadataInputAdapter: JsonAdapter<MetadataInput?> =
      moshi.adapter(MetadataInput::class.java, emptySet(), "metadata")

  /**
   * Capacity 53 is the 21 characters of the prefix, plus the 31 of the class name, plus the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("CreateMarketingPreferencesInput").append(')') }

  public override fun fromJson(reader: JsonReader): CreateMarketingPreferencesInput {
    // Each field starts null so the end of parsing can tell a missing key from one that was read.
    var email: String? = null
    var legalAssertions: List<String>? = null
    var subscribed: Boolean? = null
    var marketingPreferences: List<MarketingPreferencesProduct>? = null
    var preferredLanguages: List<String>? = null
    var metadata: MetadataInput? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key fails here at once, naming the key and the
        // reader path; a repeated key simply overwrites the earlier value.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)

        1 -> legalAssertions = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("legalAssertions", "legalAssertions", reader)

        2 -> subscribed = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscribed", "subscribed", reader)

        3 -> marketingPreferences = listOfMarketingPreferencesProductAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("marketingPreferences", "marketingPreferences", reader)

        // Optional: a JSON null and an absent key both leave null.
        4 -> preferredLanguages = nullableListOfStringAdapter.fromJson(reader)

        5 -> metadata = nullableMetadataInputAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys that never appeared throw missingProperty here, after endObject; input holding
    // only email fails on legalAssertions, the first missing one checked.
    return CreateMarketingPreferencesInput(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        legalAssertions = legalAssertions ?: throw Util.missingProperty("legalAssertions",
            "legalAssertions", reader),
        subscribed = subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader),
        marketingPreferences = marketingPreferences ?: throw
            Util.missingProperty("marketingPreferences", "marketingPreferences", reader),
        preferredLanguages = preferredLanguages,
        metadata = metadata
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CreateMarketingPreferencesInput?): Unit {
    if (value_ == null) {
      // Null input must be handled by wrapping this adapter with nullSafe(), which writes JSON
      // null itself.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("legalAssertions")
    listOfStringAdapter.toJson(writer, value_.legalAssertions)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value_.subscribed)
    writer.name("marketingPreferences")
    listOfMarketingPreferencesProductAdapter.toJson(writer, value_.marketingPreferences)
    writer.name("preferredLanguages")
    // A null list is written as JSON null; a writer with null serialization turned off drops the
    // key as well.
    nullableListOfStringAdapter.toJson(writer, value_.preferredLanguages)
    writer.name("metadata")
    nullableMetadataInputAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
