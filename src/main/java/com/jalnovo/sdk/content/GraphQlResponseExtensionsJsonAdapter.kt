package com.jalnovo.sdk.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GraphQlResponseExtensionsJsonAdapter(moshi: Moshi) : JsonAdapter<GraphQlResponseExtensions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sdk")

  private val nullableGraphQlSDKExtensionAdapter: JsonAdapter<GraphQlSDKExtension?> =
      moshi.adapter(GraphQlSDKExtension::class.java, emptySet(), "sdk")

  override fun toString(): String = "GeneratedJsonAdapter(GraphQlResponseExtensions)"

  override fun fromJson(reader: JsonReader): GraphQlResponseExtensions {
    var sdk: GraphQlSDKExtension? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sdk = nullableGraphQlSDKExtensionAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlResponseExtensions(
        sdk = sdk
    )
  }

  override fun toJson(writer: JsonWriter, value_: GraphQlResponseExtensions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sdk")
    nullableGraphQlSDKExtensionAdapter.toJson(writer, value_.sdk)
    writer.endObject()
  }
}
