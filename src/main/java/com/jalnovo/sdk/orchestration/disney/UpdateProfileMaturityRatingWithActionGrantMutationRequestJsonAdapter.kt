/*
 * Converts the mutation request to and from a JSON object with the keys query and variables. Each
 * value goes through an adapter that is fetched from the Moshi instance at construction. Reading
 * accepts keys in any order and skips unknown ones, while writing always emits both keys in a
 * fixed order.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateProfileMaturityRatingWithActionGrantMutationRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateProfileMaturityRatingWithActionGrantMutationRequest>() {
    /**
     * The key order sets the indices that selectName returns: 0 for query, 1 for variables, and -1
     * for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")

    private val updateProfileMaturityRatingWithActionGrantMutationRequestVariablesAdapter: JsonAdapter<UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables> =
    moshi.adapter(UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables::class.java, emptySet(), "variables")

    /**
     * A capacity of 79 is the exact output length: 21 characters of prefix, 57 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("UpdateProfileMaturityRatingWithActionGrantMutationRequest").append(')')
    }

    /**
     * A repeated key overwrites the earlier value. An explicit JSON null throws at once, while an
     * absent key throws only after the whole object has been read.
     */
    override fun fromJson(reader: JsonReader): UpdateProfileMaturityRatingWithActionGrantMutationRequest {
      var query: String? = null
      var variables: UpdateProfileMaturityRatingWithActionGrantMutationRequestVariables? = null
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              query = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("query", "query", reader)
          }
          1 -> {
              variables = updateProfileMaturityRatingWithActionGrantMutationRequestVariablesAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("variables", "variables", reader)
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return UpdateProfileMaturityRatingWithActionGrantMutationRequest(
          query = query ?: throw Util.missingProperty("query", "query", reader),
          variables = variables ?: throw Util.missingProperty("variables", "variables", reader)
      )
    }

    override fun toJson(writer: JsonWriter,
        value_: UpdateProfileMaturityRatingWithActionGrantMutationRequest?) {
      // Nulls are rejected here, and a writer that accepts null comes from nullSafe().
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("query")
      stringAdapter.toJson(writer, value_.query)
      writer.name("variables")
      updateProfileMaturityRatingWithActionGrantMutationRequestVariablesAdapter.toJson(writer,
          value_.variables)
      writer.endObject()
    }
}
