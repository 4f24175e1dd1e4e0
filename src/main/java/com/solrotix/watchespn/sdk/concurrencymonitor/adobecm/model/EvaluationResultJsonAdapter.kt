/*
 * Converts EvaluationResult to and from JSON for Moshi, delegating each of its two lists to a list
 * adapter. fromJson reads the object and tracks the keys it found in a bit mask. It then builds
 * the result through the cached default-argument constructor. toJson writes both keys in fixed
 * order and rejects a null value.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class EvaluationResultJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EvaluationResult>() {
  /**
   * Indexes returned by selectName follow this order: 0 for associatedAdvice and 1 for
   * obligations, which matches the mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("associatedAdvice", "obligations")

  private val nullableListOfAdviceAdapter: JsonAdapter<List<Advice>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Advice::class.java), emptySet(), "associatedAdvice")

  private val nullableListOfObligationAdapter: JsonAdapter<List<Obligation>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Obligation::class.java),
      emptySet(), "obligations")

  @Volatile
  private var constructorRef: Constructor<EvaluationResult>? = null

  /**
   * The capacity 38 is the exact length of "GeneratedJsonAdapter(EvaluationResult)".
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("EvaluationResult").append(')')
  }

  override fun fromJson(reader: JsonReader): EvaluationResult {
    reader.beginObject()
    // Bit 0 stays set if associatedAdvice is absent and bit 1 stays set if obligations is absent;
    // for example, input holding only obligations ends with mask 0xfffffffd.
    var mask = -0x1
    var associatedAdvice: List<Advice>? = null
    var obligations: List<Obligation>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          associatedAdvice = nullableListOfAdviceAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          obligations = nullableListOfObligationAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Set bits in the mask mark properties that were absent and take their default values
    val localConstructor = constructorRef ?: EvaluationResult::class.java.getDeclaredConstructor(List::class.java,
        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { constructorRef = it }
    // The constructor is looked up by reflection only while constructorRef is still null; the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(associatedAdvice, obligations, mask, null)
  }

  override fun toJson(writer: JsonWriter, value: EvaluationResult?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("associatedAdvice")
    nullableListOfAdviceAdapter.toJson(writer, value.associatedAdvice)
    writer.name("obligations")
    nullableListOfObligationAdapter.toJson(writer, value.obligations)
    writer.endObject()
  }
}
