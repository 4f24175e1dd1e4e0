/*
 * Converts UpdateTaxIdMutationRequest to and from a JSON object with a "query" string and a
 * "variables" object, handing each field to an adapter taken from the Moshi instance at
 * construction. Reading collects both fields in any order and builds the request only after the
 * object is closed. Writing emits query first, then variables.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateTaxIdMutationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateTaxIdMutationRequest>() {
    /**
     * The index order here is what fromJson's when branches match: 0 is "query" and 1 is
     * "variables".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("query", "variables")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "query")
    private val updateTaxIdMutationRequestVariablesAdapter: JsonAdapter<UpdateTaxIdMutationRequestVariables> = moshi.adapter(
	    UpdateTaxIdMutationRequestVariables::class.java, emptySet(),
	    "variables")

    override fun toString(): String = buildString(48) {
	append("GeneratedJsonAdapter(").append("UpdateTaxIdMutationRequest").append(')')
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): UpdateTaxIdMutationRequest {
	var query: String? = null
	var variables: UpdateTaxIdMutationRequestVariables? = null
	reader.beginObject()
	while (reader.hasNext()) {
	    // An unknown name yields -1, and its name and value are skipped. A repeated name
	    // overwrites the value read earlier.
	    when (reader.selectName(options)) {
		0 -> {
		    query = stringAdapter.fromJson(reader)
		    if (query == null) {
			throw Util.unexpectedNull("query", "query", reader)
		    }
		}
		1 -> {
		    variables = updateTaxIdMutationRequestVariablesAdapter.fromJson(reader)
		    if (variables == null) {
			throw Util.unexpectedNull("variables", "variables", reader)
		    }
		}
		-1 -> {
		    reader.skipName()
		    reader.skipValue()
		}
	    }
	}
	reader.endObject()
	// These checks run after endObject, so for input {} the error names "query" as missing before
	// "variables" is checked.
	if (query == null) {
	    throw Util.missingProperty("query", "query", reader)
	}
	if (variables == null) {
	    throw Util.missingProperty("variables", "variables", reader)
	}
	return UpdateTaxIdMutationRequest(query, variables)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateTaxIdMutationRequest?) {
	if (value_ == null) {
	    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
	}
	writer.beginObject()
	writer.name("query")
	stringAdapter.toJson(writer, value_.query)
	writer.name("variables")
	updateTaxIdMutationRequestVariablesAdapter.toJson(writer, value_.variables)
	writer.endObject()
    }
}
