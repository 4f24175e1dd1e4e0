/*
 * Reads and writes the variables object, whose single required key carries the nested action-grant
 * input. The nested object is handled by the input adapter obtained from Moshi, so this class
 * manages only the surrounding braces and the key. Null or missing values fail on read, unknown
 * keys are skipped, and writing a null top-level value throws.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnableProfileAge21VerifiedWithActionGrantMutationRequestVariablesJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables>() {
    /**
     * The lone key sits at index 0 for selectName; anything else returns -1.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("enableProfileAge21VerifiedWithActionGrant")

    private val enableProfileAge21VerifiedWithActionGrantInputAdapter: JsonAdapter<EnableProfileAge21VerifiedWithActionGrantInput> =
            moshi.adapter<EnableProfileAge21VerifiedWithActionGrantInput>(EnableProfileAge21VerifiedWithActionGrantInput::class.java,
            emptySet(), "enableProfileAge21VerifiedWithActionGrant")

    override fun toString(): String {
        // Capacity 87 is 21 for the prefix, 65 for the class name and 1 for the parenthesis.
        return buildString(87) {
            append("GeneratedJsonAdapter(").append("EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables {
        var enableProfileAge21VerifiedWithActionGrant:
                EnableProfileAge21VerifiedWithActionGrantInput? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  // The nested adapter reads the whole inner object before control returns here.
                  enableProfileAge21VerifiedWithActionGrant = enableProfileAge21VerifiedWithActionGrantInputAdapter.fromJson(reader)
                  if (enableProfileAge21VerifiedWithActionGrant == null) {
                      throw Util.unexpectedNull("enableProfileAge21VerifiedWithActionGrant",
                              "enableProfileAge21VerifiedWithActionGrant", reader)
                  }
                }
                -1 -> {
                  // Unknown keys are discarded with their values so the loop can continue at the
                  // next name.
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key is reported here, after the object has been closed, not inside the loop.
        return EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables(
                enableProfileAge21VerifiedWithActionGrant = enableProfileAge21VerifiedWithActionGrant ?:
                        throw
                Util.missingProperty("enableProfileAge21VerifiedWithActionGrant",
                "enableProfileAge21VerifiedWithActionGrant", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: EnableProfileAge21VerifiedWithActionGrantMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("enableProfileAge21VerifiedWithActionGrant")
        enableProfileAge21VerifiedWithActionGrantInputAdapter.toJson(writer,
                value_.enableProfileAge21VerifiedWithActionGrant)
        writer.endObject()
    }
}
