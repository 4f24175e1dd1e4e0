/*
 * Converts CreateProfileMutationRequestVariables to and from a JSON object with one required key,
 * "createProfile", and passes the nested CreateProfileInput value to an adapter fetched from Moshi
 * at construction. fromJson scans the keys through a precomputed options table and skips unknown
 * ones; toJson writes the single key back and rejects a null value.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A concrete [JsonAdapter] implementation for [CreateProfileMutationRequestVariables]
 */
@Suppress("unused", "RedundantVisibilityModifier")
class CreateProfileMutationRequestVariablesJsonAdapter(
		moshi: Moshi
	): JsonAdapter<CreateProfileMutationRequestVariables>() {
	/**
	 * selectName returns 0 for "createProfile" and -1 for any other name, which matches the when
	 * branches below.
	 */
	private val options = JsonReader.Options.of(
		"createProfile"
	)
	private val createProfileInputAdapter = moshi.adapter<CreateProfileInput>(CreateProfileInput::class.java, emptySet(), "createProfile")
	override fun toString(): String = "GeneratedJsonAdapter(${"CreateProfileMutationRequestVariables"})"

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): CreateProfileMutationRequestVariables {
		var createProfile: CreateProfileInput? = null

		reader.beginObject()
		while(reader.hasNext()) {
			when(reader.selectName(options)){
				// A JSON null here throws unexpectedNull, and a repeated key overwrites the
				// earlier value.
				0 -> createProfile = createProfileInputAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("createProfile", "createProfile", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// If createProfile is still null after the loop, the key never appeared, so
		// missingProperty is thrown.
		return CreateProfileMutationRequestVariables(
			createProfile = createProfile
				?: throw Util.missingProperty("createProfile", "createProfile", reader)
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: CreateProfileMutationRequestVariables?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("createProfile")
		createProfileInputAdapter.toJson(writer, value_.createProfile)

		writer.endObject()
	}

}
