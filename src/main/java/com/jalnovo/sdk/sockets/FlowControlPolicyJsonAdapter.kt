/*
 * Converts FlowControlPolicy to and from a JSON object with "policy" and "eventTypes". The policy
 * value is handled by whatever adapter the Moshi instance supplies for FlowControlPolicyType, and
 * the list by a List<String> adapter. fromJson throws at once on an explicit null, and after the
 * object closes on a missing field, so a result always has both values.
 */
package com.jalnovo.sdk.sockets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlowControlPolicyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FlowControlPolicy>() {
  private val options: JsonReader.Options = JsonReader.Options.of("policy", "eventTypes")

  private val flowControlPolicyTypeAdapter: JsonAdapter<FlowControlPolicyType> =
      moshi.adapter(FlowControlPolicyType::class.java, emptySet(), "policy")

  /**
   * The parameterized type keeps the String element type, so the list adapter reads each element
   * as a string.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "eventTypes")

  /**
   * Capacity 39 is exactly the length of "GeneratedJsonAdapter(FlowControlPolicy)".
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("FlowControlPolicy").append(')')
  }

  override fun fromJson(reader: JsonReader): FlowControlPolicy {
    reader.beginObject()
    var policy: FlowControlPolicyType? = null
    var eventTypes: List<String>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            policy = flowControlPolicyTypeAdapter.fromJson(reader)
            // Fails on an explicit JSON null before reading on.
            if (policy == null) {
                throw Util.unexpectedNull("policy", "policy", reader)
            }
        }
        1 -> {
            eventTypes = listOfStringAdapter.fromJson(reader)
            if (eventTypes == null) {
                throw Util.unexpectedNull("eventTypes", "eventTypes", reader)
            }
        }
        -1 -> {
          // Unknown name, skip.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so missingProperty reports a name that never appeared in the object.
    return FlowControlPolicy(
        policy = policy ?: throw Util.missingProperty("policy", "policy", reader),
        eventTypes = eventTypes ?: throw Util.missingProperty("eventTypes", "eventTypes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FlowControlPolicy?) {
    // A null value is rejected; wrapping the adapter with nullSafe() writes JSON null instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("policy")
    flowControlPolicyTypeAdapter.toJson(writer, value_.policy)
    writer.name("eventTypes")
    listOfStringAdapter.toJson(writer, value_.eventTypes)
    writer.endObject()
  }
}
