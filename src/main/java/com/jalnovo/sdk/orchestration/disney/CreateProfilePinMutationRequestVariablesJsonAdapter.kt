/*
 * Serializes CreateProfilePinMutationRequestVariables as a JSON object with exactly one required
 * key, "createProfilePin", whose value is converted by the CreateProfilePinInput adapter from
 * Moshi. fromJson loops over the keys through the options table, skips unknown names with skipName
 * and skipValue, and then closes the object before building the result. toJson rejects a null
 * value and writes the one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A concrete [JsonAdapter] implementation for [CreateProfilePinMutationRequestVariables]
 */
@Suppress("unused", "RedundantVisibilityModifier")
class CreateProfilePinMutationRequestVariablesJsonAdapter(
		moshi: Moshi
	): JsonAdapter<CreateProfilePinMutationRequestVariables>() {
	private val options = JsonReader.Options.of(
		"createProfilePin"
	)
	private val createProfilePinInputAdapter = moshi.adapter<CreateProfilePinInput>(CreateProfilePinInput::class.java, emptySet(), "createProfilePin")
	override fun toString(): String = "GeneratedJsonAdapter(${"CreateProfilePinMutationRequestVariables"})"

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): CreateProfilePinMutationRequestVariables {
		var createProfilePin: CreateProfilePinInput? = null

		reader.beginObject()
		while(reader.hasNext()) {
			when(reader.selectName(options)){
				// A JSON null for this key throws unexpectedNull, and with repeated keys the last
				// value is kept.
				0 -> createProfilePin = createProfilePinInputAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("createProfilePin", "createProfilePin", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// The null check after the loop catches an absent key, which missingProperty reports.
		return CreateProfilePinMutationRequestVariables(
			createProfilePin = createProfilePin
				?: throw Util.missingProperty("createProfilePin", "createProfilePin", reader)
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: CreateProfilePinMutationRequestVariables?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("createProfilePin")
		createProfilePinInputAdapter.toJson(writer, value_.createProfilePin)

		writer.endObject()
	}

}
