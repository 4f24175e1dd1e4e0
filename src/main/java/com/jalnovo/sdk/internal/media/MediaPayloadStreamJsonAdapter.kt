/*
 * Converts MediaPayloadStream to and from JSON by handing each of its eight properties to a
 * per-type Moshi adapter that is created once in the constructor. Reading walks the object's keys,
 * fills local variables and clears one bit of mask0 for each known key it sees. The final mask
 * then picks between two constructors: the plain constructor when all eight keys appeared, or else
 * the Kotlin defaults constructor, found by reflection and cached in constructorRef, which fills
 * each missing property from its declared default. Writing emits all eight names in a fixed order.
 */
package com.jalnovo.sdk.internal.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MediaPayloadStreamJsonAdapter(moshi: Moshi
) : JsonAdapter<MediaPayloadStream>() {
  /**
   * The key order here fixes the index that selectName returns, and the when branches and mask bit
   * numbers depend on that index, so reordering one without the others maps JSON keys to the wrong
   * fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "sources", "attributes", "variants", "renditions", "qosDecisions", "streamingType",
      "insertion", "adsQos")

  private val listOfSourceInfoAdapter: JsonAdapter<List<SourceInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SourceInfo::class.java), emptySet(),
      "sources")

  private val nullablePlaybackAttributesAdapter: JsonAdapter<PlaybackAttributes?> =
      moshi.adapter(PlaybackAttributes::class.java, emptySet(), "attributes")

  private val listOfPlaybackVariantAdapter: JsonAdapter<List<PlaybackVariant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaybackVariant::class.java), emptySet(),
      "variants")

  private val playbackRenditionsAdapter: JsonAdapter<PlaybackRenditions> =
      moshi.adapter(PlaybackRenditions::class.java, emptySet(), "renditions")

  private val nullableQosDecisionsResponseAdapter: JsonAdapter<QosDecisionsResponse?> =
      moshi.adapter(QosDecisionsResponse::class.java, emptySet(), "qosDecisions")

  private val streamingTypeAdapter: JsonAdapter<StreamingType> =
      moshi.adapter(StreamingType::class.java, emptySet(), "streamingType")

  private val nullableInsertionAdapter: JsonAdapter<Insertion?> =
      moshi.adapter(Insertion::class.java, emptySet(), "insertion")

  private val adsQosAdapter: JsonAdapter<AdsQos> = moshi.adapter(AdsQos::class.java, emptySet(),
      "adsQos")

  @Volatile
  private var constructorRef: Constructor<MediaPayloadStream>? = null

  override fun toString(): String = StringBuilder(40).append("GeneratedJsonAdapter(").append("MediaPayloadStream").append(')').toString()

  override fun fromJson(reader: JsonReader): MediaPayloadStream {
    // All bits start set, and each key read clears its own bit (sources is bit 0 through adsQos at
    // bit 7), so a bit still set at the end marks a property that should take its default.
    var mask0 = -1
    reader.beginObject()
    var sources: List<SourceInfo>? = null
    var attributes: PlaybackAttributes? = null
    var variants: List<PlaybackVariant>? = null
    var renditions: PlaybackRenditions? = null
    var qosDecisions: QosDecisionsResponse? = null
    var streamingType: StreamingType? = null
    var insertion: Insertion? = null
    var adsQos: AdsQos? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys not listed in options are skipped together with their values, so extra JSON
          // fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property fails here rather than falling back to
          // the default.
          sources = listOfSourceInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sources",
              "sources", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Nullable properties accept JSON null; the bit is still cleared, so an explicit null
          // overrides the default rather than being treated as an absent key.
          attributes = nullablePlaybackAttributesAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          variants = listOfPlaybackVariantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("variants",
              "variants", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          renditions = playbackRenditionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("renditions",
              "renditions", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          qosDecisions = nullableQosDecisionsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          streamingType = streamingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streamingType",
              "streamingType", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          insertion = nullableInsertionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          adsQos = adsQosAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adsQos", "adsQos", reader)

          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Only the eight low bits are ever cleared, so this test holds exactly when every key appeared
    // at least once, and a repeated key just keeps its last value. For example, with only sources
    // present, mask0 is 0xfffffffe, and the reflective path defaults the other seven properties.
    return if (mask0 == 0xffffff00.toInt()) {
      // Every property was present, so the primary constructor can be used
      MediaPayloadStream(
          sources = sources!!,
          attributes = attributes,
          variants = variants!!,
          renditions = renditions!!,
          qosDecisions = qosDecisions,
          streamingType = streamingType!!,
          insertion = insertion,
          adsQos = adsQos!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MediaPayloadStream> = this.constructorRef ?:
          MediaPayloadStream::class.java.getDeclaredConstructor(List::class.java,
          PlaybackAttributes::class.java, List::class.java, PlaybackRenditions::class.java,
          QosDecisionsResponse::class.java, StreamingType::class.java, Insertion::class.java,
          AdsQos::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The defaults constructor treats each set bit as a request for that parameter's default, so
      // the null locals passed for absent keys are not used; the trailing null fills the marker
      // parameter.
      localConstructor.newInstance(
          sources,
          attributes,
          variants,
          renditions,
          qosDecisions,
          streamingType,
          insertion,
          adsQos,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MediaPayloadStream?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Names are written even when a nullable property is null; whether such a name appears in the
    // output then depends on the writer's serializeNulls setting.
    writer.name("sources")
    listOfSourceInfoAdapter.toJson(writer, value_.sources)
    writer.name("attributes")
    nullablePlaybackAttributesAdapter.toJson(writer, value_.attributes)
    writer.name("variants")
    listOfPlaybackVariantAdapter.toJson(writer, value_.variants)
    writer.name("renditions")
    playbackRenditionsAdapter.toJson(writer, value_.renditions)
    writer.name("qosDecisions")
    nullableQosDecisionsResponseAdapter.toJson(writer, value_.qosDecisions)
    writer.name("streamingType")
    streamingTypeAdapter.toJson(writer, value_.streamingType)
    writer.name("insertion")
    nullableInsertionAdapter.toJson(writer, value_.insertion)
    writer.name("adsQos")
    adsQosAdapter.toJson(writer, value_.adsQos)
    writer.endObject()
  }
}
