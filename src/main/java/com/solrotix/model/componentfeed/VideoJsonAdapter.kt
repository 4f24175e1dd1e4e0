/*
 * Reads and writes Video JSON objects with Moshi, passing each field's value to a delegate adapter
 * that is fetched once from the Moshi instance. fromJson walks the object's keys and records in a
 * bit mask which of the thirteen properties were present. If every property was present it calls
 * the primary constructor; otherwise it calls the synthetic defaults constructor, which fills in
 * the absent properties. toJson writes each property under the same keys the reader accepts.
 */
package com.solrotix.model.componentfeed

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VideoJsonAdapter(moshi: Moshi) : JsonAdapter<Video>() {
  /**
   * Key order fixes the index that selectName returns, and the when branches and mask bits in
   * fromJson depend on it; duration is index 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("description",
      "contentURLs", "duration", "headline", "id", "links", "posterImage", "share", "thumbnail",
      "tracking", "cerebroId", "link", "adFreeLink")

  /**
   * A single adapter serves all seven String properties, from description through adFreeLink.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  private val contentUrlsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "contentURLs")

  /**
   * Uses the boxed Integer type to match the nullable Int? property; Long is handled the same way
   * below.
   */
  private val durationSecondsAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "durationSeconds")

  private val idAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "id")

  private val linksAdapter: JsonAdapter<Links?> = moshi.adapter(Links::class.java, emptySet(), "links")

  private val shareAdapter: JsonAdapter<Share?> = moshi.adapter(Share::class.java, emptySet(), "share")

  private val trackingAdapter: JsonAdapter<Tracking?> = moshi.adapter(Tracking::class.java, emptySet(),
      "tracking")

  /**
   * Caches the reflective defaults constructor, and volatile makes a value stored by one thread
   * visible to others. Concurrent first calls may each do the lookup, and whichever write lands
   * last is kept.
   */
  @Volatile
  private var constructorRef: Constructor<Video>? = null

  override fun toString(): String {
    return buildString(27) {
      append("GeneratedJsonAdapter(").append("Video").append(')')
    }
  }

  override fun fromJson(reader: JsonReader): Video {
    reader.beginObject()
    // Every bit starts set, and each key that is read clears its own bit, so a bit still set marks
    // a property left to its default.
    var mask0 = -1
    var description: String? = null
    var contentURLs: List<String>? = null
    var durationSeconds: Int? = null
    var headline: String? = null
    var id: Long? = null
    var links: Links? = null
    var posterImage: String? = null
    var share: Share? = null
    var thumbnail: String? = null
    var tracking: Tracking? = null
    var cerebroId: String? = null
    var link: String? = null
    var adFreeLink: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          description = stringAdapter.fromJson(reader)
          // The bit is cleared even when the value read was JSON null, so an explicit null counts
          // as present.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          contentURLs = contentUrlsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          durationSeconds = durationSecondsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          headline = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          id = idAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          links = linksAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          posterImage = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          share = shareAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          thumbnail = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          tracking = trackingAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          cerebroId = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          adFreeLink = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffffe000 is the mask with its low 13 bits cleared, which means all thirteen keys were
    // seen. An object missing, say, headline leaves bit 3 set and goes to the else branch.
    return if (mask0 == 0xffffe000.toInt()) {
      Video(
          description = description,
          contentURLs = contentURLs,
          durationSeconds = durationSeconds,
          headline = headline,
          id = id,
          links = links,
          posterImage = posterImage,
          share = share,
          thumbnail = thumbnail,
          tracking = tracking,
          cerebroId = cerebroId,
          link = link,
          adFreeLink = adFreeLink
      )
    } else {
      // The synthetic constructor takes the thirteen values, then the int mask, then a marker
      // parameter. Properties whose mask bit is still set receive their declared defaults.
      val localConstructor: Constructor<Video> = this.constructorRef ?: Video::class.java.getDeclaredConstructor(String::class.java,
          List::class.java, Int::class.javaObjectType, String::class.java, Long::class.javaObjectType,
          Links::class.java, String::class.java, Share::class.java, String::class.java,
          Tracking::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The last null is passed for the marker parameter.
      localConstructor.newInstance(
          description,
          contentURLs,
          durationSeconds,
          headline,
          id,
          links,
          posterImage,
          share,
          thumbnail,
          tracking,
          cerebroId,
          link,
          adFreeLink,
          mask0,
          null
      )
    }
  }

  /**
   * Whether null properties show up in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: Video?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("contentURLs")
    contentUrlsAdapter.toJson(writer, value_.contentURLs)
    // Written under duration rather than the property name, so the output can be read back by
    // fromJson.
    writer.name("duration")
    durationSecondsAdapter.toJson(writer, value_.durationSeconds)
    writer.name("headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("links")
    linksAdapter.toJson(writer, value_.links)
    writer.name("posterImage")
    stringAdapter.toJson(writer, value_.posterImage)
    writer.name("share")
    shareAdapter.toJson(writer, value_.share)
    writer.name("thumbnail")
    stringAdapter.toJson(writer, value_.thumbnail)
    writer.name("tracking")
    trackingAdapter.toJson(writer, value_.tracking)
    writer.name("cerebroId")
    stringAdapter.toJson(writer, value_.cerebroId)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("adFreeLink")
    stringAdapter.toJson(writer, value_.adFreeLink)
    writer.endObject()
  }
}
