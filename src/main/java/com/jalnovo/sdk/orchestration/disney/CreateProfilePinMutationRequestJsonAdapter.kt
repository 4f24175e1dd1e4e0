/*
 * Maps CreateProfilePinMutationRequest to and from a JSON object with two required keys, "query"
 * and "variables". Delegate adapters obtained from Moshi when this adapter is built handle each
 * key's value, and the variables adapter in turn handles the nested createProfilePin input.
 * fromJson accepts the keys in any order and ignores unknown ones; toJson always writes query
 * first, then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A concrete [JsonAdapter] implementation for [CreateProfilePinMutationRequest]
 */
@Suppress("unused", "RedundantVisibilityModifier")
class CreateProfilePinMutationRequestJsonAdapter(
		moshi: Moshi
	): JsonAdapter<CreateProfilePinMutationRequest>() {
	/**
	 * selectName returns 0 for "query", 1 for "variables" and -1 for anything else, which matches
	 * the when branches below.
	 */
	private val options = JsonReader.Options.of(
		"query",
		"variables"
	)
	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "query")
	private val createProfilePinMutationRequestVariablesAdapter = moshi.adapter<CreateProfilePinMutationRequestVariables>(CreateProfilePinMutationRequestVariables::class.java, emptySet(), "variables")
	override fun toString(): String = "GeneratedJsonAdapter(${"CreateProfilePinMutationRequest"})"

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): CreateProfilePinMutationRequest {
		var query: String? = null
		var variables: CreateProfilePinMutationRequestVariables? = null

		reader.beginObject()
		while(reader.hasNext()) {
			when(reader.selectName(options)){
				0 -> query = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("query", "query", reader)
				// A variables value of JSON null throws an error instead of producing a request
				// without variables.
				1 -> variables = createProfilePinMutationRequestVariablesAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("variables", "variables", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// The missing keys are checked in turn, so when both are absent the error names query.
		return CreateProfilePinMutationRequest(
			query = query
				?: throw Util.missingProperty("query", "query", reader),
			variables = variables
				?: throw Util.missingProperty("variables", "variables", reader)
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: CreateProfilePinMutationRequest?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("query")
		stringAdapter.toJson(writer, value_.query)

		writer.name("variables")
		createProfilePinMutationRequestVariablesAdapter.toJson(writer, value_.variables)

		writer.endObject()
	}

}
