/*
 * Converts CheckIsProfileCreationProtectedAccount to and from JSON with Moshi. It reads only the
 * parentalControls key and hands that value to the parental controls adapter, which it gets from
 * the Moshi instance at construction.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CheckIsProfileCreationProtectedAccountJsonAdapter(moshi: Moshi) :
		JsonAdapter<CheckIsProfileCreationProtectedAccount>() {

	/**
	 * Index 0 in this option list is what selectName returns for a parentalControls key, which
	 * matches the 0 branch in fromJson.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("parentalControls")

	private val parentalControlsAdapter: JsonAdapter<CheckIsProfileCreationProtectedParentalControls?> =
		moshi.adapter(
			CheckIsProfileCreationProtectedParentalControls::class.java, emptySet(),
			"parentalControls"
		)

	override fun toString(): String = buildString(60) {
		append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedAccount").append(')')
	}

	override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedAccount {
		var parentalControls: CheckIsProfileCreationProtectedParentalControls? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					parentalControls = parentalControlsAdapter.fromJson(reader)
				}
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// A missing parentalControls key leaves the field null, for example when the input is {}.
		return CheckIsProfileCreationProtectedAccount(
			parentalControls = parentalControls
		)
	}

	override fun toJson(writer: JsonWriter, value: CheckIsProfileCreationProtectedAccount?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("parentalControls")
		parentalControlsAdapter.toJson(writer, value.parentalControls)
		writer.endObject()
	}
}
