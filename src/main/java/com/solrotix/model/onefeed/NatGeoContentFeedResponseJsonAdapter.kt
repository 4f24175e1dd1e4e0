/*
 * Reads and writes the content feed response object, whose keys are cards, metadata, pageInfo,
 * reflection and title, through per-type adapters obtained from Moshi. Only cards has a default
 * value, so it is the only field tracked in the mask. An explicit null for cards is rejected,
 * while a missing cards falls back to the default. Construction goes through the synthetic
 * default-argument constructor, which is looked up once and then kept in constructorRef. toJson
 * emits all five keys in the same order.
 */
package com.solrotix.model.onefeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class NatGeoContentFeedResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NatGeoContentFeedResponse>() {
  /**
   * The position of each name is the index that selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cards", "metadata", "pageInfo", "reflection", "title")

  private val listOfCardAdapter: JsonAdapter<List<Card>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
      "cards")

  private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
      moshi.adapter(Metadata::class.java, emptySet(), "metadata")

  private val nullablePageInfoAdapter: JsonAdapter<PageInfo?> =
      moshi.adapter(PageInfo::class.java, emptySet(), "pageInfo")

  /**
   * Also used for title, because both fields are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "reflection")

  @Volatile
  private var constructorRef: Constructor<NatGeoContentFeedResponse>? = null

  /**
   * The capacity is the exact output length: 21 characters of prefix, 25 for the class name and 1
   * for the closing parenthesis make 47.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NatGeoContentFeedResponse").append(')') }

  override fun fromJson(reader: JsonReader): NatGeoContentFeedResponse? {
    var cards: List<Card>? = null
    var metadata: Metadata? = null
    var pageInfo: PageInfo? = null
    var reflection: String? = null
    var title: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cards = listOfCardAdapter.fromJson(reader)
          // A JSON null for cards throws JsonDataException here. An absent cards key leaves bit 0
          // set, so the constructor substitutes its empty-list default instead.
          if (cards == null) {
            throw Util.unexpectedNull("cards", "cards", reader)
          }
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // These fields have no defaults and no mask bits, so a missing key passes null to the
          // constructor.
          metadata = nullableMetadataAdapter.fromJson(reader)
        }
        2 -> {
          pageInfo = nullablePageInfoAdapter.fromJson(reader)
        }
        3 -> {
          reflection = nullableStringAdapter.fromJson(reader)
        }
        4 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<NatGeoContentFeedResponse> = this.constructorRef ?:
        NatGeoContentFeedResponse::class.java.getDeclaredConstructor(
        List::class.java, Metadata::class.java, PageInfo::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter that selects the synthetic default-argument
    // constructor.
    return localConstructor.newInstance(cards, metadata, pageInfo, reflection, title, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: NatGeoContentFeedResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    listOfCardAdapter.toJson(writer, value.cards)
    writer.name("metadata")
    // A null property is handed to its adapter as null; whether the name and null appear in the
    // output depends on the writer's serializeNulls setting.
    nullableMetadataAdapter.toJson(writer, value.metadata)
    writer.name("pageInfo")
    nullablePageInfoAdapter.toJson(writer, value.pageInfo)
    writer.name("reflection")
    nullableStringAdapter.toJson(writer, value.reflection)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.endObject()
  }
}
