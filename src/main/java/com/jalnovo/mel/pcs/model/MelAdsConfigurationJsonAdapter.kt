/*
 * Converts MelAdsConfiguration to and from JSON objects with only metadata and document keys.
 * fromJson tracks which keys it has read in a bitmask. When both are present it calls the
 * constructor directly. Otherwise it reflects the Kotlin defaults constructor so that absent
 * fields take their declared defaults.
 */
package com.jalnovo.mel.pcs.model

import com.jalnovo.mel.pcs.constant.Namespace
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

/**
 * JSON adapter for [MelAdsConfiguration].
 * The transient namespace is not read from JSON and always takes its default.
 */
class MelAdsConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<MelAdsConfiguration>() {

  private val options: JsonReader.Options = JsonReader.Options.of("metadata", "document")

  private val metadataAdapter: JsonAdapter<PcsMetadata> =
    moshi.adapter(PcsMetadata::class.java, emptySet(), "metadata")
  private val documentAdapter: JsonAdapter<MelAdsConfiguration.Document> =
    moshi.adapter(MelAdsConfiguration.Document::class.java, emptySet(), "document")

  @Volatile
  private var cachedConstructor: Constructor<MelAdsConfiguration>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MelAdsConfiguration)"

  @Suppress("UNUSED_EXPRESSION")
  override fun fromJson(reader: JsonReader): MelAdsConfiguration {
    reader.beginObject()
    var metadata: PcsMetadata? = null
    var document: MelAdsConfiguration.Document? = null
    // Bit 0 stands for namespace, bit 1 for metadata and bit 2 for document; a bit still set tells
    // the defaults constructor to use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected rather than replaced by the default.
          metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata", "metadata", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        1 -> {
          document = documentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document", "document", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, meaning both keys were read. With only metadata present
    // the mask is -3, so document keeps its default Document().
    return if (mask0 == -7) {
      MelAdsConfiguration.Companion
      MelAdsConfiguration(
        metadata = metadata as PcsMetadata,
        document = document as MelAdsConfiguration.Document
      )
    } else {
      // Concurrent first calls may each look up the constructor; whichever result is stored last
      // is reused after that.
      val localConstructor: Constructor<MelAdsConfiguration> = this.cachedConstructor
        ?: MelAdsConfiguration::class.java.getDeclaredConstructor(Namespace::class.java, PcsMetadata::class.java, MelAdsConfiguration.Document::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.cachedConstructor = it }
      // Namespace is passed as null with bit 0 still set, so it takes its default; the trailing
      // null fills the marker parameter.
      val result = localConstructor.newInstance(null, metadata, document, mask0, null)
      result
    }
  }

  @Suppress("UNUSED_EXPRESSION")
  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: MelAdsConfiguration?) {
    // Null values are refused here, and nullSafe() is the way to allow them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("metadata")
    metadataAdapter.toJson(writer, value_.metadata)
    writer.name("document")
    documentAdapter.toJson(writer, value_.document)
    writer.endObject()
  }
}
