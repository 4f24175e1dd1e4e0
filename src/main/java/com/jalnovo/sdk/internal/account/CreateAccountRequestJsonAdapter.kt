/*
 * Reads and writes CreateAccountRequest<T>, with the attributes value typed by the single type
 * argument passed in. fromJson records in a bit mask which optional keys were present. When both
 * are present it calls the primary constructor directly. Otherwise it calls a reflective defaults
 * constructor that applies the declared default for each absent parameter. That constructor is
 * looked up once and cached for later calls.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

class CreateAccountRequestJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>
) : JsonAdapter<CreateAccountRequest<T>>() {
  init {
    // Index 0 is read without a further check below, so a wrong count fails here instead.
    require(types.size == 1) {
        "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id_token", "attributes",
      "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "identityToken")

  /**
   * The adapter for attributes comes from the caller-supplied type in types[0].
   */
  private val nullableTNullableAnyAdapter: JsonAdapter<T?> =
      moshi.adapter<T>(types[0], emptySet(), "attributes")

  /**
   * Metadata values go through Moshi's untyped handling, so JSON numbers arrive as Double and
   * nested objects as maps.
   */
  private val nullableMapOfStringAnyAdapter: JsonAdapter<Map<String, Any?>?> =
        moshi.adapter<Map<String, Any?>?>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "metadata")

  /**
   * Several threads may fill this cache at once; at worst each repeats the lookup and stores an
   * equal constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateAccountRequest<T>>? = null

  override fun fromJson(reader: JsonReader): CreateAccountRequest<T> {
    var identityToken: String? = null
    var attributes: T? = null
    var metadata: Map<String, Any?>? = null

    reader.beginObject()
    // -1 has every bit set, and each optional parameter that was seen clears its own bit.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> identityToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("identityToken", "id_token", reader)
        1 -> {
          attributes = nullableTNullableAnyAdapter.fromJson(reader)
          // Bit 1 is attributes' parameter position; metadata uses bit 2.
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          metadata = nullableMapOfStringAnyAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, meaning both optional keys appeared. With only
    // attributes present the mask is -3, so bit 2 stays set and metadata takes its default.
    if (mask0 == -7) {
        return CreateAccountRequest(
            identityToken = identityToken ?: throw Util.missingProperty("identityToken", "id_token", reader),
            attributes = attributes,
            metadata = metadata
        )
    } else {
        // The volatile field is read once into a local so the check and the use see the same
        // value.
        var constructorRef = constructorRef
        if (constructorRef == null) {
            @Suppress("UNCHECKED_CAST")
            constructorRef = (CreateAccountRequest::class.java.getDeclaredConstructor(String::class.java, Any::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<CreateAccountRequest<T>>)
                .also { this.constructorRef = it }
        }

        val args = arrayOfNulls<Any>(5)
        // id_token stays required on this path too.
        args[0] = identityToken ?: throw Util.missingProperty("identityToken", "id_token", reader)
        args[1] = attributes
        args[2] = metadata
        // The mask tells the defaults constructor which parameters to replace with their defaults.
        args[3] = mask0
        // The marker slot is passed as null.
        args[4] = null
        return constructorRef.newInstance(*args)
    }
  }

  override fun toJson(writer: JsonWriter, value_: CreateAccountRequest<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id_token")
    stringAdapter.toJson(writer, value_.identityToken)
    writer.name("attributes")
    // Null attributes or metadata are written as JSON null, which the writer drops unless it
    // serializes nulls.
    nullableTNullableAnyAdapter.toJson(writer, value_.attributes)
    writer.name("metadata")
    nullableMapOfStringAnyAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreateAccountRequest").append(')')
  }

}
