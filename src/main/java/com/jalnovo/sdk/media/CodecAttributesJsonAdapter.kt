package com.jalnovo.sdk.media

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class CodecAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CodecAttributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("supportedCodecs",
      "supportsMultiCodecMultiVariantPlaylist")

  private val nullableListOfSupportedCodecAdapter: JsonAdapter<List<SupportedCodec>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportedCodec::class.java),
      emptySet(), "supportedCodecs")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(),
      "supportsMultiCodecMultiVariantPlaylist")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CodecAttributes").append(')')
  }

  override fun fromJson(reader: JsonReader): CodecAttributes {
    var supportedCodecs: List<SupportedCodec>? = null
    var supportsMultiCodecMultiVariantPlaylist: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> supportedCodecs = this.nullableListOfSupportedCodecAdapter.fromJson(reader)
        1 -> supportsMultiCodecMultiVariantPlaylist = this.nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CodecAttributes(
        supportedCodecs = supportedCodecs,
        supportsMultiCodecMultiVariantPlaylist = supportsMultiCodecMultiVariantPlaylist
    )
  }

  override fun toJson(writer: JsonWriter, value_: CodecAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("supportedCodecs")
    this.nullableListOfSupportedCodecAdapter.toJson(writer, value_.supportedCodecs)
    writer.name("supportsMultiCodecMultiVariantPlaylist")
    this.nullableBooleanAdapter.toJson(writer, value_.supportsMultiCodecMultiVariantPlaylist)
    writer.endObject()
  }
}
