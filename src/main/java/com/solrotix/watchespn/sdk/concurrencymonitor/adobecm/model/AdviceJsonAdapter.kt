/*
 * Converts Advice to and from JSON objects for Moshi. Each property is read and written through
 * its own delegate adapter obtained from the Moshi instance. While reading, fromJson tracks which
 * keys were present in a bit mask. It then builds the object through Advice's default-argument
 * constructor, which is looked up once by reflection and cached. toJson writes all eight
 * properties under the same key names.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AdviceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Advice>() {
  /**
   * selectName returns an index into this list, so the order here must match the when branches in
   * fromJson and the mask bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "policyName", "ruleName",
      "scope", "attribute", "threshold", "conflicts", "terminator")

  private val nullableAdviceTypeAdapter: JsonAdapter<AdviceType?> =
      moshi.adapter(AdviceType::class.java, emptySet(), "type")

  /**
   * One adapter serves the three string properties policyName, ruleName and attribute; the name
   * passed here is only the label Moshi gives it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "policyName")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "scope")

  /**
   * The boxed Integer type is used so that a JSON null or a missing threshold can be held as null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "threshold")

  private val nullableMapOfStringListOfSessionStreamAdapter:
      JsonAdapter<Map<String, List<SessionStream>?>?> = moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Types.newParameterizedType(List::class.java, SessionStream::class.java)), emptySet(), "conflicts")

  private val nullableSessionStreamAdapter: JsonAdapter<SessionStream?> =
      moshi.adapter(SessionStream::class.java, emptySet(), "terminator")

  /**
   * Filled on the first fromJson call and reused afterwards; if two threads race, both look up the
   * same constructor, so either stored value works.
   */
  @Volatile
  private var constructorRef: Constructor<Advice>? = null

  /**
   * The capacity 28 is the exact length of "GeneratedJsonAdapter(Advice)".
   */
  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Advice").append(')')
  }

  override fun fromJson(reader: JsonReader): Advice {
    reader.beginObject()
    // Starts with every bit set, and each key found clears its own bit: bit 0 for type up to bit 7
    // for terminator. For example, input holding only type and threshold gives -1 and ~0x1 and
    // ~0x20, which is 0xffffffde.
    var mask = -0x1
    var type: AdviceType? = null
    var policyName: String? = null
    var ruleName: String? = null
    var scope: List<String>? = null
    var attribute: String? = null
    var threshold: Int? = null
    var conflicts: Map<String, List<SessionStream>?>? = null
    var terminator: SessionStream? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          type = nullableAdviceTypeAdapter.fromJson(reader)
          // A key present with a JSON null still clears its bit, so null is passed explicitly;
          // since every default is also null, the result matches an absent key. If a key repeats,
          // the later value wins.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          policyName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          ruleName = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          scope = nullableListOfStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          attribute = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          threshold = nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          conflicts = nullableMapOfStringListOfSessionStreamAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }

        7 -> {
          terminator = nullableSessionStreamAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // Set bits in the mask mark properties that were absent and take their default values
    val localConstructor = constructorRef ?: Advice::class.java.getDeclaredConstructor(AdviceType::class.java,
        String::class.java, String::class.java, List::class.java, String::class.java,
        Int::class.javaObjectType, Map::class.java, SessionStream::class.java,
        Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { constructorRef = it }
    // The last two arguments fill the synthetic parameters of the default-argument constructor:
    // the presence mask, then null for the marker slot.
    return localConstructor.newInstance(
        type,
        policyName,
        ruleName,
        scope,
        attribute,
        threshold,
        conflicts,
        terminator,
        mask,
        null
    )
  }

  /**
   * A null Advice is rejected rather than written, so callers must wrap this adapter with nullSafe
   * to allow it.
   */
  override fun toJson(writer: JsonWriter, value: Advice?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this fixed order, whatever order they had in the input.
    writer.beginObject()
    writer.name("type")
    nullableAdviceTypeAdapter.toJson(writer, value.type)
    writer.name("policyName")
    nullableStringAdapter.toJson(writer, value.policyName)
    writer.name("ruleName")
    nullableStringAdapter.toJson(writer, value.ruleName)
    writer.name("scope")
    nullableListOfStringAdapter.toJson(writer, value.scope)
    writer.name("attribute")
    nullableStringAdapter.toJson(writer, value.attribute)
    writer.name("threshold")
    nullableIntAdapter.toJson(writer, value.threshold)
    writer.name("conflicts")
    nullableMapOfStringListOfSessionStreamAdapter.toJson(writer, value.conflicts)
    writer.name("terminator")
    nullableSessionStreamAdapter.toJson(writer, value.terminator)
    writer.endObject()
  }
}
