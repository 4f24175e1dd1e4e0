/*
 * Maps the profile JSON object to ShallowProfile with "maturityRating" treated as optional. Unlike
 * the account and Me adapters, neither a missing key nor a JSON null raises an error; both give a
 * null maturityRating.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.jalnovo.sdk.orchestration.disney.MaturityRating
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter used to generate the [ShallowProfile] object into associated properties
 */
public class ShallowProfileJsonAdapter(moshi: Moshi) : JsonAdapter<ShallowProfile>() {
	private val options: JsonReader.Options = JsonReader.Options.of("maturityRating")

	private val nullableMaturityRatingAdapter: JsonAdapter<MaturityRating> =
			moshi.adapter(MaturityRating::class.java, kotlin.collections.emptySet(), "maturityRating")

	public override fun toString(): String {
		val sb = StringBuilder(36)
		sb.append("GeneratedJsonAdapter(").append("ShallowProfile").append(')')
		return sb.toString()
	}

	public override fun fromJson(reader: JsonReader): ShallowProfile {
		var _reader = reader
		var maturityRating: MaturityRating? = null
		_reader.beginObject()

		while (_reader.hasNext()) {
			when (_reader.selectName(options)) {
				// Whatever the MaturityRating adapter returns, including null, is stored. A
				// repeated key keeps the last value.
				0 -> maturityRating = nullableMaturityRatingAdapter.fromJson(_reader)

				-1 -> {
					// Unknown name, skip it.
					_reader.skipName()
					_reader.skipValue()
				}
			}

		}

		_reader.endObject()
		return ShallowProfile(
			maturityRating = maturityRating
		)
	}

	public override fun toJson(writer: JsonWriter, value: ShallowProfile?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}

		writer.beginObject()
		writer.name("maturityRating")
		// The key is always written, and the delegate adapter decides what is written for a null
		// rating.
		nullableMaturityRatingAdapter.toJson(writer, value.maturityRating)
		writer.endObject()
	}
}
