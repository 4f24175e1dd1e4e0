/*
 * Converts NatGeoComponentFeedResponse to and from JSON with Moshi. fromJson matches each key
 * against options, passes the value to that field's adapter, and records in mask0 whether cards
 * appeared. It then calls the constructor directly, or calls the cached defaults constructor so
 * that a missing cards gets its empty-list default. toJson writes all five keys in a fixed order.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class NatGeoComponentFeedResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NatGeoComponentFeedResponse>() {
  /**
   * selectName returns a key's index in this list, so this order must match the when branches in
   * fromJson: 0 is cards and 4 is title.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cards", "metadata", "pageInfo",
      "reflection", "title")

  private val listOfCardAdapter: JsonAdapter<List<Card>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Card::class.java), emptySet(),
      "cards")

  private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java,
      emptySet(), "metadata")

  private val nullablePageInfoAdapter: JsonAdapter<PageInfo?> = moshi.adapter(PageInfo::class.java,
      emptySet(), "pageInfo")

  /**
   * Shared by reflection and title, since both are nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reflection")

  @Volatile
  private var constructorRef: Constructor<NatGeoComponentFeedResponse>? = null

  /**
   * Capacity 49 is the exact length of the text: 21 for the prefix, 27 for the class name and 1
   * for the bracket.
   */
  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NatGeoComponentFeedResponse").append(')') }

  public override fun fromJson(reader: JsonReader): NatGeoComponentFeedResponse {
    var cards: List<Card>? = null
    var metadata: Metadata? = null
    var pageInfo: PageInfo? = null
    var reflection: String? = null
    var title: String? = null
    // Bit 0 stands for cards; -1 sets every bit, so no defaulted parameter has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A cards key whose value is null is rejected, not replaced by the empty default.
          cards = listOfCardAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> metadata = nullableMetadataAdapter.fromJson(reader)
        2 -> pageInfo = nullablePageInfoAdapter.fromJson(reader)
        3 -> reflection = nullableStringAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: once cards is read, -1 and 0xfffffffe gives 0xfffffffe and the direct call runs;
    // without cards, mask0 stays -1 and the defaults constructor supplies the empty list. The cast
    // holds because bit 0 is cleared only after cards gets a non-null value.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      NatGeoComponentFeedResponse(
          cards = cards as List<Card>,
          metadata = metadata,
          pageInfo = pageInfo,
          reflection = reflection,
          title = title
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<NatGeoComponentFeedResponse> =
          this.constructorRef ?: NatGeoComponentFeedResponse::class.java.getDeclaredConstructor(
          List::class.java, Metadata::class.java, PageInfo::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          cards,
          metadata,
          pageInfo,
          reflection,
          title,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: NatGeoComponentFeedResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    listOfCardAdapter.toJson(writer, value_.cards)
    writer.name("metadata")
    nullableMetadataAdapter.toJson(writer, value_.metadata)
    writer.name("pageInfo")
    nullablePageInfoAdapter.toJson(writer, value_.pageInfo)
    writer.name("reflection")
    nullableStringAdapter.toJson(writer, value_.reflection)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
