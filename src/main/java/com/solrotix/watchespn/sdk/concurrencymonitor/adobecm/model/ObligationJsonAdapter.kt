/*
 * Converts Obligation to and from JSON with Moshi, passing each property to an adapter taken from
 * the Moshi instance at construction. fromJson matches names against a fixed options table and
 * records in a bit mask which of the four properties appeared. It then builds the object through
 * Kotlin's default-arguments constructor, so properties missing from the input take their declared
 * defaults. That constructor is looked up by reflection once and cached in a volatile field that
 * later calls share. toJson writes all four names in a fixed order.
 */
package com.solrotix.watchespn.sdk.concurrencymonitor.adobecm.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ObligationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Obligation>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is namespace, 1 action, 2
   * arguments, 3 doesntExist.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("namespace", "action",
      "arguments", "doesntExist")

  private val nullableObligationNamespaceAdapter: JsonAdapter<ObligationNamespace?> =
      moshi.adapter(ObligationNamespace::class.java, emptySet(), "namespace")

  /**
   * Both action and doesntExist use this adapter, since they have the same type.
   */
  private val nullableObligationActionAdapter: JsonAdapter<ObligationAction?> =
      moshi.adapter(ObligationAction::class.java, emptySet(), "action")

  /**
   * The list needs an explicit parameterized type because its String element type is erased at
   * runtime.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
          "arguments")

  /**
   * Filled on the first fromJson call and volatile so other threads see it. Concurrent first calls
   * may each do the lookup, which only repeats the same reflection.
   */
  @Volatile
  private var constructorRef: Constructor<Obligation>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Obligation").append(')')
  }

  override fun fromJson(reader: JsonReader): Obligation {
    var namespace: ObligationNamespace? = null
    var obligationAction: ObligationAction? = null
    var arguments: List<String>? = null
    var doesntExist: ObligationAction? = null
    // Each cleared bit marks a property that was read; set bits fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    // If a key repeats in the input, the later value overwrites the earlier one, and the mask does
    // not change because its bit is already cleared.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          namespace = nullableObligationNamespaceAdapter.fromJson(reader)
          // Example: input holding only namespace leaves mask0 at -1 and 0xfffffffe = -2, so
          // action, arguments and doesntExist take their defaults.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          obligationAction = nullableObligationActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          arguments = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          doesntExist = nullableObligationActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects or arrays included, so the reader
          // stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The constructor takes the four properties, then the Int mask, then a marker parameter,
    // matching the argument order of newInstance below.
    val localConstructor: Constructor<Obligation> = this.constructorRef ?:
        Obligation::class.java.getDeclaredConstructor(ObligationNamespace::class.java,
            ObligationAction::class.java, List::class.java, ObligationAction::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
    // A null whose bit is cleared stays null; where a bit is still set, the constructor puts the
    // declared default in place of the null passed here.
    return localConstructor.newInstance(namespace, obligationAction, arguments, doesntExist,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Obligation?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed whatever the input order was, and skipped unknown names are not
    // written back.
    writer.beginObject()
    writer.name("namespace")
    nullableObligationNamespaceAdapter.toJson(writer, value.namespace)
    writer.name("action")
    nullableObligationActionAdapter.toJson(writer, value.action)
    writer.name("arguments")
    nullableListOfStringAdapter.toJson(writer, value.arguments)
    writer.name("doesntExist")
    nullableObligationActionAdapter.toJson(writer, value.doesntExist)
    writer.endObject()
  }
}
