/*
 * Maps JSON objects with the keys "autoRefreshRetryPolicy", "refreshThreshold" and
 * "subjectTokenTypes" to TokenExtras and back, passing each value to a per-type Moshi delegate.
 * fromJson clears one mask bit for each key it reads. When all three keys arrived it calls the
 * primary constructor; otherwise the cached synthetic constructor lets the data class defaults
 * fill the gaps. Unknown keys are skipped, and explicit nulls throw.
 */
package com.jalnovo.sdk.internal.configuration

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenExtrasJsonAdapter(moshi: Moshi) : JsonAdapter<TokenExtras>() {
  private val options: JsonReader.Options = JsonReader.Options.of("autoRefreshRetryPolicy",
      "refreshThreshold", "subjectTokenTypes")

  private val retryPolicyAdapter: JsonAdapter<RetryPolicy> = moshi.adapter<RetryPolicy>(RetryPolicy::class.java,
      emptySet<Annotation>(), "autoRefreshRetryPolicy")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.java,
      emptySet<Annotation>(), "refreshThreshold")

  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
      moshi.adapter<Map<String, String>>(Types.newParameterizedType(Map::class.java, String::class.java,
      String::class.java), emptySet<Annotation>(), "subjectTokenTypes")

  @Volatile
  private var constructorRef: Constructor<TokenExtras>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TokenExtras)"

  override fun fromJson(reader: JsonReader): TokenExtras {
    var autoRefreshRetryPolicy0: RetryPolicy? = null
    // Seeded with 0.0 rather than null because reflection passes it to a primitive double
    // parameter, where null is refused; the value is ignored while bit 1 stays set.
    var refreshThreshold1: Double? = 0.0
    var subjectTokenTypes1: Map<String, String>? = null
    // Bits 0, 1 and 2 follow the option order, and each is cleared when its key is read, so all
    // three keys present gives -8.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          autoRefreshRetryPolicy0 = retryPolicyAdapter.fromJson(reader)
          if (autoRefreshRetryPolicy0 == null) {
            throw Util.unexpectedNull("autoRefreshRetryPolicy",
                    "autoRefreshRetryPolicy", reader)
          }
          mask0 = mask0 and (1).inv()
        }
        1 -> {
          refreshThreshold1 = doubleAdapter.fromJson(reader)
          if (refreshThreshold1 == null) {
            throw Util.unexpectedNull("refreshThreshold",
                    "refreshThreshold", reader)
          }
          mask0 = mask0 and (2).inv()
        }
        2 -> {
          subjectTokenTypes1 = mapOfStringStringAdapter.fromJson(reader)
          if (subjectTokenTypes1 == null) {
            throw Util.unexpectedNull("subjectTokenTypes",
                    "subjectTokenTypes", reader)
          }
          mask0 = mask0 and (4).inv()
        }
      }
    }
    reader.endObject()
    // Example: if only "refreshThreshold" is present, -1 and the inverse of 2 give -3, so bits 0
    // and 2 remain set and the retry policy and subject token types take their defaults.
    return if (mask0 == (-8)) {
      @Suppress("UNCHECKED_CAST")
      TokenExtras(autoRefreshRetryPolicy0 as RetryPolicy, refreshThreshold1 as Double,
              subjectTokenTypes1 as Map<String, String>)
    } else {
      // Bits still set in the mask mark absent properties, filled with defaults by the synthetic constructor.
      val localConstructor: Constructor<TokenExtras> = this.constructorRef ?:
      TokenExtras::class.java.getDeclaredConstructor(RetryPolicy::class.java, Double::class.javaPrimitiveType,
          Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(autoRefreshRetryPolicy0, refreshThreshold1, subjectTokenTypes1,
          mask0, null)
    }
  }

  /**
   * Writes all three keys, even when a value equals its default.
   */
  override fun toJson(writer: JsonWriter, value_: TokenExtras?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("autoRefreshRetryPolicy")
    retryPolicyAdapter.toJson(writer, value_.autoRefreshRetryPolicy)
    writer.name("refreshThreshold")
    doubleAdapter.toJson(writer, value_.refreshThreshold)
    writer.name("subjectTokenTypes")
    mapOfStringStringAdapter.toJson(writer, value_.subjectTokenTypes)
    writer.endObject()
  }
}
