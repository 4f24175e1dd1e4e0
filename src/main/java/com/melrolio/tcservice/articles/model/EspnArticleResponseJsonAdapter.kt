/*
 * Reads and writes EspnArticleResponse as JSON with Moshi. fromJson reads content, productAPIURL
 * and status into locals, clearing bit 0, 1 or 2 of mask0 for each key it sees. When all three
 * keys appeared it calls the primary constructor; otherwise it calls the reflective
 * default-argument constructor, so a missing content becomes the class's empty list. toJson writes
 * the three keys back under their JSON names.
 */
package com.melrolio.tcservice.articles.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class EspnArticleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<EspnArticleResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content",
      "productAPIURL", "status")

  /**
   * Reads a JSON array into List<EspnArticleDataItem>, passing each element to whatever adapter
   * Moshi supplies for that type.
   */
  private val listAdapter: JsonAdapter<List<EspnArticleDataItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, EspnArticleDataItem::class.java),
      emptySet(), "content")

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "productApiUrl")

  @Volatile
  private var constructorRef: Constructor<EspnArticleResponse>? = null

  override fun fromJson(reader: JsonReader): EspnArticleResponse {
    var content: List<EspnArticleDataItem>? = null
    var productApiUrl: String? = null
    var status: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          content = listAdapter.fromJson(reader)
          // content is non-null in the class, so an explicit JSON null fails here with a
          // JsonDataException naming the key. Only an absent key falls back to the empty-list
          // default.
          if (content == null) {
            throw Util.unexpectedNull("content", "content", reader)
          }
          mask0 = mask0 and 0xFFFFFFFE.toInt()
        }
        1 -> {
          productApiUrl = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          status = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when the three low bits are all cleared. Example: {"status":"ok"} leaves
    // mask0 = -1 & ~0x4 = 0xFFFFFFFB, so content and productApiUrl take their defaults through
    // reflection.
    if (mask0 == 0xFFFFFFF8.toInt()) {
      // The cast cannot fail, because a cleared bit 0 means content was read and was not null.
      return EspnArticleResponse(
          content = content as List<EspnArticleDataItem>,
          productApiUrl = productApiUrl,
          status = status
      )
    } else {
      val localConstructor: Constructor<EspnArticleResponse> = this.constructorRef ?:
          EspnArticleResponse::class.java.getDeclaredConstructor(List::class.java, String::class.java,
              String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(content, productApiUrl, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value: EspnArticleResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listAdapter.toJson(writer, value.content)
    writer.name("productAPIURL")
    stringAdapter.toJson(writer, value.productApiUrl)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("EspnArticleResponse").append(')') }
}
