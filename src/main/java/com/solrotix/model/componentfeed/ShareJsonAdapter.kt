/*
 * Reads and writes Share as a JSON object with keys description, headline and link; one String
 * adapter serves both text keys and the Link adapter serves link. fromJson tracks the three keys
 * in mask bits 0 to 2, then builds Share directly or through the cached default-arguments
 * constructor.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShareJsonAdapter(moshi: Moshi) : JsonAdapter<Share>() {
  private val options: JsonReader.Options = JsonReader.Options.of("description", "headline", "link")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableLinkAdapter: JsonAdapter<Link?> = moshi.adapter(Link::class.java, emptySet(),
      "link")

  @Volatile
  private var constructor: Constructor<Share>? = null

  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Share").append(')')
  }

  override fun fromJson(reader: JsonReader): Share {
    var description: String? = null
    var headline: String? = null
    var link: Link? = null
    // All three keys present clears bits 0, 1 and 2, giving 0xFFFFFFF8. Example: {"headline":"Hi"}
    // leaves 0xFFFFFFFD, so the synthetic constructor gives description "" and link null.
    var mask: Int = 0xFFFFFFFF.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      	0 -> {
            // description
            description = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFE.toInt()
          }
      	1 -> {
            // headline
            headline = nullableStringAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFD.toInt()
          }
      	2 -> {
            // link
            link = nullableLinkAdapter.fromJson(reader)
            mask = mask and 0xFFFFFFFB.toInt()
          }
      	-1 -> {
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    return if (mask == 0xFFFFFFF8.toInt()) {
      Share(
        description = description,
        headline = headline,
        link = link
      )
    } else {
      // Parameter types must match Share's primary constructor in order, followed by the mask and
      // the marker, or getDeclaredConstructor throws NoSuchMethodException.
      val localConstructor: Constructor<Share> = this.constructor ?:
          Share::class.java.getDeclaredConstructor(String::class.java, String::class.java, Link::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructor = it
          }
      localConstructor.newInstance(
          description,
          headline,
          link,
          mask,
          null
      )
    }
  }

  /**
   * Null fields are passed to the nested adapters as they are, so a Share built with a null
   * description is not written as an empty string.
   */
  override fun toJson(writer: JsonWriter, value_: Share?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value_.headline)
    writer.name("link")
    nullableLinkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
