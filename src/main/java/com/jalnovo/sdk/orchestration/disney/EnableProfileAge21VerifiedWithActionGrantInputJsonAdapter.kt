/*
 * Converts the action-grant input to and from a JSON object holding one required actionGrant
 * string, handing the string itself to an adapter obtained from Moshi. Reading rejects a null or
 * absent value and skips unknown keys; writing rejects a null top-level value unless the adapter
 * is wrapped with nullSafe.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EnableProfileAge21VerifiedWithActionGrantInputJsonAdapter(moshi: Moshi) :
        JsonAdapter<EnableProfileAge21VerifiedWithActionGrantInput>() {
    /**
     * Key list for selectName: actionGrant matches index 0, and any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("actionGrant")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "actionGrant")

    override fun toString(): String {
        // Capacity 68 is the exact result length: 21 for the prefix, 46 for the class name and 1
        // for the closing parenthesis.
        return buildString(68) {
            append("GeneratedJsonAdapter(").append("EnableProfileAge21VerifiedWithActionGrantInput").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): EnableProfileAge21VerifiedWithActionGrantInput {
        var actionGrant: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  actionGrant = stringAdapter.fromJson(reader)
                  // An explicit JSON null fails at once, naming the property and the reader's
                  // path.
                  if (actionGrant == null) {
                      throw Util.unexpectedNull("actionGrant", "actionGrant", reader)
                  }
                }
                -1 -> {
                  reader.skipName()
                  reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EnableProfileAge21VerifiedWithActionGrantInput(
                actionGrant = actionGrant ?: throw Util.missingProperty("actionGrant", "actionGrant",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EnableProfileAge21VerifiedWithActionGrantInput?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("actionGrant")
        stringAdapter.toJson(writer, value_.actionGrant)
        writer.endObject()
    }
}
