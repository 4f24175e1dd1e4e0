/*
 * Converts MarketingPreferences to and from a JSON object with the keys disneyPlus and espnPlus,
 * and each key uses a nullable adapter fetched once from the supplied Moshi. fromJson reads the
 * keys in any order into locals and builds the result after the closing brace, while toJson writes
 * both names in a fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class MarketingPreferencesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MarketingPreferences>() {
  /**
   * A name's position here is the index that selectName returns, which the case labels in fromJson
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("disneyPlus", "espnPlus")

  private val nullableDisneyPlusAdapter: JsonAdapter<DisneyPlus?> =
      moshi.adapter(DisneyPlus::class.java, emptySet(), "disneyPlus")

  private val nullableEspnPlusAdapter: JsonAdapter<EspnPlus?> =
      moshi.adapter(EspnPlus::class.java, emptySet(), "espnPlus")

  /**
   * The capacity of 42 is the exact length of the text: 21 prefix characters, 20 for the name and
   * 1 bracket.
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("MarketingPreferences").append(')')
  }

  public override fun fromJson(reader: JsonReader): MarketingPreferences {
    var _reader: JsonReader = reader
    var disneyPlus: DisneyPlus? = null
    var espnPlus: EspnPlus? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 ->
            disneyPlus = nullableDisneyPlusAdapter.fromJson(_reader)
        1 ->
            espnPlus = nullableEspnPlusAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // An absent key or an explicit JSON null both leave that field null, and a repeated key keeps
    // its last value.
    return MarketingPreferences(
        disneyPlus = disneyPlus,
        espnPlus = espnPlus
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MarketingPreferences?) {
    // A null argument is refused here, so writing a null MarketingPreferences needs the nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("disneyPlus")
    nullableDisneyPlusAdapter.toJson(writer, value_.disneyPlus)
    writer.name("espnPlus")
    nullableEspnPlusAdapter.toJson(writer, value_.espnPlus)
    writer.endObject()
  }
}
