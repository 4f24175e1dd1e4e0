/*
 * Converts the account JSON object to and from CheckIsProfileCreationProtectedAccount with Moshi's
 * streaming reader and writer. Reading walks the object's fields once and hands the
 * parentalControls value to the nested adapter obtained from the Moshi instance. The result is
 * built only after endObject.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckIsProfileCreationProtectedAccountJsonAdapter(moshi: Moshi) : JsonAdapter<CheckIsProfileCreationProtectedAccount>() {

    /**
     * Index 0 of this table is the only name selectName matches; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("parentalControls")

    private val nullableCheckIsProfileCreationProtectedParentalControlsAdapter = moshi.adapter<CheckIsProfileCreationProtectedParentalControls>(CheckIsProfileCreationProtectedParentalControls::class.java, emptySet(), "parentalControls")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CheckIsProfileCreationProtectedAccount" + ")"

    override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedAccount {
        reader.beginObject()
        var parentalControls: CheckIsProfileCreationProtectedParentalControls? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed name and value together, so the reader stays
                    // aligned on the next field.
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null or a missing key leaves the field null, and neither raises an error.
                0 -> parentalControls = nullableCheckIsProfileCreationProtectedParentalControlsAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return CheckIsProfileCreationProtectedAccount(
                parentalControls = parentalControls
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedAccount?) {
        // Only a null top-level value is rejected; a null parentalControls inside a non-null value
        // is passed to the nested adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("parentalControls")
        nullableCheckIsProfileCreationProtectedParentalControlsAdapter.toJson(writer, value_.parentalControls)
        writer.endObject()
    }
}
