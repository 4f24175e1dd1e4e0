/*
 * Converts Decision to and from JSON with Moshi, reading "action" and "condition" and handing each
 * value to an adapter taken from the Moshi instance. Unknown names are skipped. fromJson records
 * in mask0 which defaulted parameter was absent. With condition present, it calls the primary
 * constructor directly. Otherwise it builds the object through the Kotlin default-arguments
 * constructor, found by reflection and cached in constructorRef.
 */
package com.evtetec.api.commerce.model

import com.evtetec.api.conditionevaluator.model.Condition
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DecisionJsonAdapter(moshi: Moshi) : JsonAdapter<Decision>() {
  private val options: JsonReader.Options = JsonReader.Options.of("action",
      "condition")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "action")

  private val conditionAdapter: JsonAdapter<Condition?> =
      moshi.adapter<Condition?>(Condition::class.java, emptySet(), "condition")

  /**
   * Volatile so a constructor found on one thread is visible to others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Decision>? = null

  override fun fromJson(reader: JsonReader): Decision {
    var action: String? = null
    var condition: Condition? = null
    // All bits start set, meaning "use the default"; the bit of value 2 stands for condition.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action fails here, while an absent action fails later with
        // missingProperty.
        0 -> action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        1 -> {
          condition = conditionAdapter.fromJson(reader)
          // $mask is a synthetic annotation processing artifact and cannot be set.
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with the value-2 bit cleared is -3, so condition appeared in the JSON and no default is
    // needed.
    if (mask0 == -3) {
      return Decision(
          action = action ?: throw Util.missingProperty("action", "action", reader),
          condition = condition)
    }
    val constructor = this.constructorRef ?:
        Decision::class.java.getDeclaredConstructor(String::class.java,
        Condition::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The trailing null fills the marker parameter; with the value-2 bit still set in mask0,
    // condition takes its default of null.
    return constructor.newInstance(
        action ?: throw Util.missingProperty("action", "action", reader),
        condition,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Decision?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    stringAdapter.toJson(writer, value_.action)
    writer.name("condition")
    conditionAdapter.toJson(writer, value_.condition)
    writer.endObject()
  }

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Decision").append(')') }
}
