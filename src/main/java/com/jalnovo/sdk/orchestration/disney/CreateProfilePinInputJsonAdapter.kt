/*
 * Reads and writes CreateProfilePinInput as a JSON object with one required string key, "newPin",
 * using Moshi's String adapter. fromJson walks every key, keeps the latest newPin and skips the
 * rest, and it fails if newPin is null or absent; toJson writes just that key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * A concrete [JsonAdapter] implementation for [CreateProfilePinInput]
 */
@Suppress("unused", "RedundantVisibilityModifier")
class CreateProfilePinInputJsonAdapter(
		moshi: Moshi
	): JsonAdapter<CreateProfilePinInput>() {
	private val options = JsonReader.Options.of(
		"newPin"
	)
	private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "newPin")
	override fun toString(): String = "GeneratedJsonAdapter(${"CreateProfilePinInput"})"

	@Throws(IOException::class)
	override fun fromJson(reader: JsonReader): CreateProfilePinInput {
		var newPin: String? = null

		reader.beginObject()
		while(reader.hasNext()) {
			when(reader.selectName(options)){
				// A null PIN value throws unexpectedNull, and with duplicate "newPin" keys the
				// last one wins.
				0 -> newPin = stringAdapter.fromJson(reader)
					?: throw Util.unexpectedNull("newPin", "newPin", reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}

		reader.endObject()

		// If the loop never matched "newPin", the variable is still null and missingProperty is
		// thrown after the object is closed.
		return CreateProfilePinInput(
			newPin = newPin
				?: throw Util.missingProperty("newPin", "newPin", reader)
		)
	}

	@Throws(IOException::class)
	override fun toJson(writer: JsonWriter, value_: CreateProfilePinInput?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("newPin")
		stringAdapter.toJson(writer, value_.newPin)

		writer.endObject()
	}

}
