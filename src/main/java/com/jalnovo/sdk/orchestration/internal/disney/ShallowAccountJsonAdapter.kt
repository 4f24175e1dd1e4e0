/*
 * Reads and writes a JSON object whose one required field, "activeProfile", is handed to the
 * ShallowProfile adapter obtained from Moshi. Parsing walks the object once, skips every other
 * name, and builds ShallowAccount only after the object is closed.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The JSON adapter used to generate the [ShallowAccount] object into associated properties
 */
public class ShallowAccountJsonAdapter(moshi: Moshi) : JsonAdapter<ShallowAccount>() {
	/**
	 * selectName returns 0 for "activeProfile" and -1 for any name not in this table.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("activeProfile")

    private val shallowProfileAdapter: JsonAdapter<ShallowProfile> =
			moshi.adapter(ShallowProfile::class.java, kotlin.collections.emptySet(), "activeProfile")

    public override fun toString(): String {
    	val sb = StringBuilder(36)
    	sb.append("GeneratedJsonAdapter(").append("ShallowAccount").append(')')
    	return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): ShallowAccount {
    	var _reader = reader
    	var activeProfile: ShallowProfile? = null
    	_reader.beginObject()

    	// A repeated "activeProfile" key overwrites the earlier value, so the last one wins. An
    	// explicit JSON null fails at once instead of being stored.
    	while (_reader.hasNext()) {
    		when (_reader.selectName(options)) {
    			0 -> activeProfile = shallowProfileAdapter.fromJson(_reader) ?:
    					throw Util.unexpectedNull("activeProfile", "activeProfile",
    					_reader)

    			-1 -> {
    				// Unknown name, skip it.
   					_reader.skipName()
   					_reader.skipValue()
   				}
   			}

    	}

    	// If the key never appeared, activeProfile is still null here and is reported as a missing
    	// property.
    	_reader.endObject()
    	return ShallowAccount(
    		activeProfile = activeProfile ?:
    			throw Util.missingProperty("activeProfile", "activeProfile", _reader)
    	)
    }

    public override fun toJson(writer: JsonWriter, value: ShallowAccount?) {
    	if (value == null) {
    		throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    	}

    	writer.beginObject()
    	writer.name("activeProfile")
    	shallowProfileAdapter.toJson(writer, value.activeProfile)
    	writer.endObject()
    }
}
