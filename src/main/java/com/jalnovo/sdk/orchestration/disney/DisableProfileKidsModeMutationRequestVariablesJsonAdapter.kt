/*
 * Serializes the variables wrapper as a JSON object holding one required key,
 * disableProfileKidsMode, whose value is handled by the input adapter Moshi supplies. It sits
 * between the request adapter and the input adapter, so the JSON nests variables, then
 * disableProfileKidsMode, then profileId, email and password.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class DisableProfileKidsModeMutationRequestVariablesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DisableProfileKidsModeMutationRequestVariables>() {

    /**
     * With only one name, selectName returns 0 for disableProfileKidsMode or -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "disableProfileKidsMode"
        )

    private val
            disableProfileKidsModeInputAdapter: JsonAdapter<DisableProfileKidsModeInput> =
            moshi.adapter(DisableProfileKidsModeInput::class.java, emptySet(),
            "disableProfileKidsMode")

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("DisableProfileKidsModeMutationRequestVariables").append(')')
    }

    override fun fromJson(reader: JsonReader): DisableProfileKidsModeMutationRequestVariables {
        var disableProfileKidsMode: DisableProfileKidsModeInput? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here, while a missing key is caught after the loop, so both
                // cases fail but with different messages.
                0 -> disableProfileKidsMode = disableProfileKidsModeInputAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("disableProfileKidsMode", "disableProfileKidsMode",
                                reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with the slot still null and throws
        // missingProperty.
        return DisableProfileKidsModeMutationRequestVariables(
                disableProfileKidsMode = disableProfileKidsMode ?:
                        throw Util.missingProperty("disableProfileKidsMode", "disableProfileKidsMode",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DisableProfileKidsModeMutationRequestVariables?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always {"disableProfileKidsMode":{...}}, with the nested object written by the
        // input adapter.
        writer.beginObject()
        writer.name("disableProfileKidsMode")
        disableProfileKidsModeInputAdapter.toJson(writer, value_.disableProfileKidsMode)
        writer.endObject()
    }
}
