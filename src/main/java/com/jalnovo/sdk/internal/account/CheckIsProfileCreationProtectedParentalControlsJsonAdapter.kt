/*
 * Converts CheckIsProfileCreationProtectedParentalControls to and from JSON with Moshi. It reads
 * only the isProfileCreationProtected key, and the flag can stay null when the input gives no
 * value.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CheckIsProfileCreationProtectedParentalControlsJsonAdapter(moshi: Moshi) :
		JsonAdapter<CheckIsProfileCreationProtectedParentalControls>() {

	private val options: JsonReader.Options = JsonReader.Options.of("isProfileCreationProtected")

	/**
	 * Boolean::class.javaObjectType asks for java.lang.Boolean rather than the primitive, so the
	 * adapter can carry a null flag instead of forcing false.
	 */
	private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
		moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isProfileCreationProtected")

	override fun toString(): String = buildString(69) {
		append("GeneratedJsonAdapter(")
			.append("CheckIsProfileCreationProtectedParentalControls").append(')')
	}

	override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedParentalControls {
		var isProfileCreationProtected: Boolean? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// The value from the JSON is stored as given. If the key repeats, the last
					// occurrence wins, because each pass overwrites the variable.
					isProfileCreationProtected = nullableBooleanAdapter.fromJson(reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// With the key absent, for example with {}, the flag is left null.
		return CheckIsProfileCreationProtectedParentalControls(
			isProfileCreationProtected = isProfileCreationProtected
		)
	}

	override fun toJson(writer: JsonWriter, value: CheckIsProfileCreationProtectedParentalControls?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("isProfileCreationProtected")
		nullableBooleanAdapter.toJson(writer, value.isProfileCreationProtected)
		writer.endObject()
	}
}
