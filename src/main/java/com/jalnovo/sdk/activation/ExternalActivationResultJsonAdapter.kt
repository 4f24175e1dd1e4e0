/*
 * Converts an ExternalActivationResult to and from a JSON object with the keys refreshAccessToken,
 * resultStatus and error, reading each through a Moshi adapter for its type. fromJson records
 * which keys appeared. Because error has a default value, whether it appeared decides which
 * constructor builds the result. toJson writes all three keys in a fixed order and rejects a null
 * result.
 */
package com.jalnovo.sdk.activation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExternalActivationResultJsonAdapter(
  moshi: Moshi
) : JsonAdapter<com.jalnovo.sdk.activation.ExternalActivationResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("refreshAccessToken",
      "resultStatus", "error")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "refreshAccessToken")

  private val temporaryDefaultAccessActivationStatusAdapter:
      JsonAdapter<com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus> =
      moshi.adapter<com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus>(
      com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus::class.java, emptySet(),
      "resultStatus")

  private val nullableThrowableAdapter: JsonAdapter<Throwable?> =
      moshi.adapter<Throwable?>(Throwable::class.java, emptySet(), "error")

  /**
   * Caches the reflective defaults constructor after its first lookup, so later reads that omit
   * error skip the reflection call. Volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef:
      Constructor<com.jalnovo.sdk.activation.ExternalActivationResult>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("ExternalActivationResult").append(')') }

  public override fun fromJson(reader: JsonReader): com.jalnovo.sdk.activation.ExternalActivationResult {
    var refreshAccessToken: Boolean? = null
    var resultStatus: com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus? = null
    var error: Throwable? = null
    // Bit mask of defaulted parameters not yet supplied, starting with every bit set. Bit 2 stands
    // for error, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here for this non-null field. An absent key is reported only
          // after the whole object has been read.
          refreshAccessToken = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refreshAccessToken", "refreshAccessToken", reader)
        }
        1 -> {
          resultStatus = temporaryDefaultAccessActivationStatusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("resultStatus", "resultStatus", reader)
        }
        2 -> {
          error = nullableThrowableAdapter.fromJson(reader)
          // Clears bit 2 even when the value is null, so an explicit null counts as supplied and
          // replaces the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is equal only when error was present, since 0xfffffffb is -1 with bit 2 cleared, and
    // then the plain constructor is enough. For a body holding only the first two keys, mask0
    // stays -1, and the defaults constructor fills in error.
    return if (mask0 == 0xfffffffb.toInt()) {
      com.jalnovo.sdk.activation.ExternalActivationResult(
          refreshAccessToken = refreshAccessToken ?: throw Util.missingProperty("refreshAccessToken", "refreshAccessToken", reader),
          resultStatus = resultStatus ?: throw Util.missingProperty("resultStatus", "resultStatus", reader),
          error = error
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<com.jalnovo.sdk.activation.ExternalActivationResult> =
          this.constructorRef ?:
          com.jalnovo.sdk.activation.ExternalActivationResult::class.java.getDeclaredConstructor(Boolean::class.java,
          com.jalnovo.sdk.activation.TemporaryDefaultAccessActivationStatus::class.java,
          Throwable::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter. The mask tells the constructor which
      // arguments to replace with their declared defaults.
      localConstructor.newInstance(
          refreshAccessToken ?: throw Util.missingProperty("refreshAccessToken",
              "refreshAccessToken", reader),
          resultStatus ?: throw Util.missingProperty("resultStatus", "resultStatus", reader),
          error,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: com.jalnovo.sdk.activation.ExternalActivationResult?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("refreshAccessToken")
    booleanAdapter.toJson(writer, value_.refreshAccessToken)
    writer.name("resultStatus")
    temporaryDefaultAccessActivationStatusAdapter.toJson(writer, value_.resultStatus)
    writer.name("error")
    nullableThrowableAdapter.toJson(writer, value_.error)
    writer.endObject()
  }
}
