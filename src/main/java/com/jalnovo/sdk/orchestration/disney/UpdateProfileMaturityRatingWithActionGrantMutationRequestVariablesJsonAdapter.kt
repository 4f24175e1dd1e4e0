/*
 * Converts the variables object to and from JSON with one key,
 * updateProfileMaturityRatingWithActionGrant, whose value goes through an input adapter fetched
 * from Moshi at construction. The request adapter reaches this one for its variables value, so the
 * input nests two levels deep: request, then variables, then input.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileMaturityRatingWithActionGrantMutationRequestVariablesJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables>() {
    /**
     * Only index 0 is defined, so every other key falls to the -1 branch and is skipped.
     */
    private val options: JsonReader.Options =
    JsonReader.Options.of("updateProfileMaturityRatingWithActionGrant")

    private val updateProfileMaturityRatingWithActionGrantInputAdapter: JsonAdapter<UpdateProfileMaturityRatingWithActionGrantInput> =
    moshi.adapter(UpdateProfileMaturityRatingWithActionGrantInput::class.java, emptySet(),
      "updateProfileMaturityRatingWithActionGrant")

    /**
     * A capacity of 88 is 21 characters of prefix, 66 of class name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(88) {
      append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables").append(')')
    }

    /**
     * A repeated key keeps the last value. A JSON null for the key throws unexpectedNull while
     * reading, and an object without the key throws missingProperty after endObject.
     */
    override fun fromJson(reader: JsonReader):
        UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables {
      var updateProfileMaturityRatingWithActionGrant:
          UpdateProfileMaturityRatingWithActionGrantInput?
          = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              updateProfileMaturityRatingWithActionGrant =
              updateProfileMaturityRatingWithActionGrantInputAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updateProfileMaturityRatingWithActionGrant", "updateProfileMaturityRatingWithActionGrant", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables(
          updateProfileMaturityRatingWithActionGrant = updateProfileMaturityRatingWithActionGrant ?:
              throw Util.missingProperty("updateProfileMaturityRatingWithActionGrant",
              "updateProfileMaturityRatingWithActionGrant", reader)
      )
    }

    override fun toJson(writer: JsonWriter,
        value_: UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      // The key is written verbatim and must match the options name for fromJson to read it back.
      writer.name("updateProfileMaturityRatingWithActionGrant")
      updateProfileMaturityRatingWithActionGrantInputAdapter.toJson(writer,
          value_.updateProfileMaturityRatingWithActionGrant)
      writer.endObject()
    }
}
