/*
 * Maps a Sku to and from a JSON object holding a "value" string and an "upgrades" string array.
 * fromJson scans the object, skips unrecognised keys and collects both fields into nullable
 * locals. It constructs the Sku after endObject only if both fields were present and non-null.
 * toJson writes the two fields in that fixed order and rejects a null Sku instead of writing JSON
 * null.
 */
package com.evtetec.api.product.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SkuJsonAdapter(moshi: Moshi) : JsonAdapter<Sku>() {
	/*==========================================================================*
	 | JSON ADAPTER PROPERTY(S)                                                  |
	 *==========================================================================*/
	private val options = JsonReader.Options.of("value",
	                                            "upgrades")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
	                                          emptySet(),
	                                          "value")
	/**
	 * The list type is built with Types.newParameterizedType because List<String> loses its
	 * element type at runtime, and Moshi needs that type to choose the String adapter for each
	 * element.
	 */
	private val upgradesAdapter =
			moshi.adapter<List<String>>(
					Types.newParameterizedType(List::class.java,
					                                               String::class.java),
					emptySet(),
					"upgrades")
	/*==========================================================================*
	 | JSON ADAPTER METHOD(S)                                                    |
	 *==========================================================================*/
	override fun fromJson( reader: JsonReader ): Sku {
		reader.beginObject()
		var value: String? = null
		var upgrades: List<String>? = null
		// If "value" appears twice, the second string replaces the first; an empty "upgrades"
		// array is accepted and yields an empty list.
		while (reader.hasNext()) {
			when (reader.selectName(this.options)) {
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
				0 -> value = this.stringAdapter.fromJson(reader) ?:
						   throw Util.unexpectedNull(
							   "value__", "value", reader)
				1 -> upgrades = this.upgradesAdapter.fromJson(reader) ?:
						   throw Util.unexpectedNull(
							   "upgrades", "upgrades", reader)
			} // reader.selectName -> CLOSE
		} // while -> CLOSE
		reader.endObject()
		// For input {"value":"A"}, upgrades is still null at this point, so missingProperty throws
		// for "upgrades".
		return Sku(value ?: throw Util.missingProperty("value__", "value", reader),
		           upgrades ?: throw Util.missingProperty("upgrades", "upgrades", reader))

	} // fromJson -> CLOSE
	override fun toJson(writer: JsonWriter, value: Sku?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("value")
		this.stringAdapter.toJson(writer, value.value)
		writer.name("upgrades")
		this.upgradesAdapter.toJson(writer, value.upgrades)
		writer.endObject()
	}

	/**
	 * 25 is 21 prefix characters, plus 3 for Sku and 1 for the closing parenthesis.
	 */
	override fun toString(): String = buildString(25) {
		append("GeneratedJsonAdapter(").append("Sku").append(')')
	}
}
