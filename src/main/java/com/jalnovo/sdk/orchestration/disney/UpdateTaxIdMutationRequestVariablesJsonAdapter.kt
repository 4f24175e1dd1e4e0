/*
 * Reads and writes UpdateTaxIdMutationRequestVariables as a JSON object whose only recognized key
 * is "updateTaxId". The nested value goes to the UpdateTaxIdInput adapter obtained from Moshi.
 * Other keys are skipped on reading, and writing emits just that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTaxIdMutationRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTaxIdMutationRequestVariables>() {
    private val options: JsonReader.Options = JsonReader.Options.of("updateTaxId")
    private val updateTaxIdInputAdapter: JsonAdapter<UpdateTaxIdInput> = moshi.adapter(UpdateTaxIdInput::class.java,
	    emptySet(), "updateTaxId")

    override fun toString(): String = buildString(57) {
	append("GeneratedJsonAdapter(").append("UpdateTaxIdMutationRequestVariables").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UpdateTaxIdMutationRequestVariables {
	var updateTaxId: UpdateTaxIdInput? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    // selectName returns 0 for "updateTaxId" and -1 for any other name. For -1, both the name
	    // and its value are skipped so the reader lands on the next property.
	    when (reader.selectName(options)) {
		0 -> {
		    updateTaxId = updateTaxIdInputAdapter.fromJson(reader)
		    if (updateTaxId == null) {
			throw Util.unexpectedNull("updateTaxId", "updateTaxId", reader)
		    }
		}
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// An explicit null already failed inside the loop. This check catches only an absent key, such
	// as in input {}.
	if (updateTaxId == null) {
	    throw Util.missingProperty("updateTaxId", "updateTaxId", reader)
	}
	return UpdateTaxIdMutationRequestVariables(updateTaxId)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTaxIdMutationRequestVariables?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("updateTaxId")
	updateTaxIdInputAdapter.toJson(writer, value_.updateTaxId)
	writer.endObject()
    }
}
