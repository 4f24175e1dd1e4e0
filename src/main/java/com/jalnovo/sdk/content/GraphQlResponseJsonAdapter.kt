package com.jalnovo.sdk.content

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class GraphQlResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<GraphQlResponse<T>>() {
  init {
    require(types.size == 1) {
          "TypeVariable mismatch: " +
            "Expecting 1 type for generic type variables" +
            " [T], but received ${types.size}"
        }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data", "errors", "extensions")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(),
      "data")

  private val nullableListOfGraphQlErrorAdapter: JsonAdapter<List<GraphQlError>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GraphQlError::class.java),
      emptySet(), "errors")

  private val nullableGraphQlResponseExtensionsAdapter: JsonAdapter<GraphQlResponseExtensions?> =
      moshi.adapter(GraphQlResponseExtensions::class.java, emptySet(), "extensions")

  override fun toString(): String = "GeneratedJsonAdapter(GraphQlResponse)"

  override fun fromJson(reader: JsonReader): GraphQlResponse<T>? {
    var data: T? = null
    var errors: List<GraphQlError>? = null
    var extensions: GraphQlResponseExtensions? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        1 -> errors = nullableListOfGraphQlErrorAdapter.fromJson(reader)
        2 -> extensions = nullableGraphQlResponseExtensionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GraphQlResponse(
        data = data,
        errors = errors,
        extensions = extensions ?: GraphQlResponseExtensions()
    )
  }

  override fun toJson(writer: JsonWriter, value_: GraphQlResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("errors")
    nullableListOfGraphQlErrorAdapter.toJson(writer, value_.errors)
    writer.name("extensions")
    nullableGraphQlResponseExtensionsAdapter.toJson(writer, value_.extensions)
    writer.endObject()
  }
}
