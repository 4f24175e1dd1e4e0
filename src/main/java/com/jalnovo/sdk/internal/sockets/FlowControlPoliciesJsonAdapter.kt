/*
 * Reads and writes FlowControlPolicies as a JSON object with a single "policies" key. Handling of
 * the list elements is delegated to the adapter that Moshi resolves for List<FlowControlPolicy>.
 * When reading, unknown keys are ignored, and a null or absent policies value is an error. Writing
 * a null value throws.
 */
package com.jalnovo.sdk.internal.sockets

import com.jalnovo.sdk.sockets.FlowControlPolicy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FlowControlPoliciesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FlowControlPolicies>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "policies"
    )

    /**
     * The parameterized type is required because List<FlowControlPolicy> loses its element type at
     * runtime.
     */
    private val listOfFlowControlPolicyAdapter: JsonAdapter<List<FlowControlPolicy>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        FlowControlPolicy::class.java), emptySet(), "policies")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FlowControlPolicies")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): FlowControlPolicies {
        var policies: List<FlowControlPolicy>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws. If the key appears twice, the last value wins.
                0 -> policies = listOfFlowControlPolicyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("policies", "policies", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the reader stays on
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is fully consumed before a missing policies value is reported through
        // missingProperty.
        return FlowControlPolicies(
            policies = policies ?: throw Util.missingProperty("policies", "policies", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FlowControlPolicies?) {
        if (value == null) {
            // This adapter never writes JSON null; a nullable value must go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("policies")
        listOfFlowControlPolicyAdapter.toJson(writer, value.policies)
        writer.endObject()
    }
}
