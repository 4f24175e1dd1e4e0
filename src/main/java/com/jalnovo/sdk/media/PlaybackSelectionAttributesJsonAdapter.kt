/*
 * Reads and writes PlaybackSelectionAttributes as a JSON object through Moshi, and all ten of its
 * properties are optional. The constructor gets one delegate adapter per value type from the Moshi
 * instance, and fromJson and toJson send each key through these delegates. Reading fills local
 * variables key by key and builds the data class at the end. Writing emits the keys in a fixed
 * order. The JSON key videoRanges is bound to the hdrTypes property in both directions.
 */
package com.jalnovo.sdk.media

import com.jalnovo.sdk.configuration.media.Protocol
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class PlaybackSelectionAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<PlaybackSelectionAttributes>() {
  /**
   * selectName returns indexes 0 to 9 in this order, so these names and the when in fromJson must
   * change together. Here, videoRanges is the JSON name for hdrTypes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("audioTypes", "videoRanges",
      "resolution", "codecs", "protocol", "ads", "frameRates", "assetInsertionStrategy",
      "playbackInitializationContext", "slugDuration")

  private val nullableListOfAudioTypeAdapter: JsonAdapter<List<AudioType>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, AudioType::class.java),
          emptySet(), "audioTypes")

  private val nullableListOfHdrTypeAdapter: JsonAdapter<List<HdrType>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, HdrType::class.java),
          emptySet(), "hdrTypes")

  private val nullableVideoResolutionAdapter: JsonAdapter<VideoResolution?> =
      moshi.adapter(VideoResolution::class.java, emptySet(), "resolution")

  private val nullableCodecAttributesAdapter: JsonAdapter<CodecAttributes?> =
      moshi.adapter(CodecAttributes::class.java, emptySet(), "codecs")

  private val nullableProtocolAdapter: JsonAdapter<Protocol?> =
      moshi.adapter(Protocol::class.java, emptySet(), "protocol")

  /**
   * The ads and assetInsertionStrategy branches share this adapter, because both are nullable
   * strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ads")

  /**
   * Double::class.javaObjectType gives the boxed java.lang.Double, which is the element type a
   * List holds. Double::class.java would give the primitive double instead.
   */
  private val nullableListOfDoubleAdapter: JsonAdapter<List<Double>?> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, Double::class.javaObjectType),
          emptySet(), "frameRates")

  private val nullablePlaybackInitiationContextAdapter: JsonAdapter<PlaybackInitiationContext?> =
      moshi.adapter(PlaybackInitiationContext::class.java, emptySet(),
          "playbackInitializationContext")

  private val nullableSlugDurationAdapter: JsonAdapter<SlugDuration?> =
      moshi.adapter(SlugDuration::class.java, emptySet(), "slugDuration")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("PlaybackSelectionAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): PlaybackSelectionAttributes {
    // Each local stays null unless its key appears, so an empty object {} yields attributes with
    // all ten properties null.
    var audioTypes: List<AudioType>? = null
    var hdrTypes: List<HdrType>? = null
    var resolution: VideoResolution? = null
    var codecs: CodecAttributes? = null
    var protocol: Protocol? = null
    var ads: String? = null
    var frameRates: List<Double>? = null
    var assetInsertionStrategy: String? = null
    var playbackInitializationContext: PlaybackInitiationContext? = null
    var slugDuration: SlugDuration? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A repeated key overwrites the earlier value. For example, {"ads":"a","ads":"b"} leaves
        // ads as "b".
        0 -> audioTypes = this.nullableListOfAudioTypeAdapter.fromJson(reader)
        1 -> hdrTypes = this.nullableListOfHdrTypeAdapter.fromJson(reader)
        2 -> resolution = this.nullableVideoResolutionAdapter.fromJson(reader)
        3 -> codecs = this.nullableCodecAttributesAdapter.fromJson(reader)
        4 -> protocol = this.nullableProtocolAdapter.fromJson(reader)
        5 -> ads = this.nullableStringAdapter.fromJson(reader)
        6 -> frameRates = this.nullableListOfDoubleAdapter.fromJson(reader)
        7 -> assetInsertionStrategy = this.nullableStringAdapter.fromJson(reader)
        8 -> playbackInitializationContext =
            this.nullablePlaybackInitiationContextAdapter.fromJson(reader)
        9 -> slugDuration = this.nullableSlugDurationAdapter.fromJson(reader)
        -1 -> {
          // Keys outside the options table come back as -1. Both the name and the value are
          // consumed, so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaybackSelectionAttributes(
        audioTypes = audioTypes,
        hdrTypes = hdrTypes,
        resolution = resolution,
        codecs = codecs,
        protocol = protocol,
        ads = ads,
        frameRates = frameRates,
        assetInsertionStrategy = assetInsertionStrategy,
        playbackInitializationContext = playbackInitializationContext,
        slugDuration = slugDuration
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaybackSelectionAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All ten names are written in every call, videoRanges included. Whether a null value shows up
    // depends on the writer's serializeNulls setting, since otherwise Moshi's writer drops a name
    // whose value is null.
    writer.beginObject()
    writer.name("audioTypes")
    this.nullableListOfAudioTypeAdapter.toJson(writer, value_.audioTypes)
    writer.name("videoRanges")
    this.nullableListOfHdrTypeAdapter.toJson(writer, value_.hdrTypes)
    writer.name("resolution")
    this.nullableVideoResolutionAdapter.toJson(writer, value_.resolution)
    writer.name("codecs")
    this.nullableCodecAttributesAdapter.toJson(writer, value_.codecs)
    writer.name("protocol")
    this.nullableProtocolAdapter.toJson(writer, value_.protocol)
    writer.name("ads")
    this.nullableStringAdapter.toJson(writer, value_.ads)
    writer.name("frameRates")
    this.nullableListOfDoubleAdapter.toJson(writer, value_.frameRates)
    writer.name("assetInsertionStrategy")
    this.nullableStringAdapter.toJson(writer, value_.assetInsertionStrategy)
    writer.name("playbackInitializationContext")
    this.nullablePlaybackInitiationContextAdapter.toJson(writer, value_.playbackInitializationContext)
    writer.name("slugDuration")
    this.nullableSlugDurationAdapter.toJson(writer, value_.slugDuration)
    writer.endObject()
  }
}
