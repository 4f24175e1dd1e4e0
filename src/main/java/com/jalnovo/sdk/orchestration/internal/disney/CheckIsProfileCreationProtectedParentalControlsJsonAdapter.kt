/*
 * Reads and writes the parentalControls object, whose single Boolean field is optional. Unknown
 * keys are skipped, and the flag keeps whatever the Boolean adapter returns, so callers see three
 * states: true, false or null.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CheckIsProfileCreationProtectedParentalControlsJsonAdapter(moshi: Moshi) : JsonAdapter<CheckIsProfileCreationProtectedParentalControls>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isProfileCreationProtected")

    /**
     * javaObjectType requests the boxed Boolean adapter, which accepts JSON null; the primitive
     * one would reject it.
     */
    private val nullableBooleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "isProfileCreationProtected")

    override fun toString(): String = "GeneratedJsonAdapter(" + "CheckIsProfileCreationProtectedParentalControls" + ")"

    override fun fromJson(reader: JsonReader): CheckIsProfileCreationProtectedParentalControls {
        reader.beginObject()
        var isProfileCreationProtected: Boolean? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A non-Boolean token such as a string makes the Boolean adapter throw, which
                // aborts the whole parse.
                0 -> isProfileCreationProtected = nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return CheckIsProfileCreationProtectedParentalControls(
                isProfileCreationProtected = isProfileCreationProtected
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckIsProfileCreationProtectedParentalControls?) {
        // Only the top-level value must be non-null; a null flag is handed on to the Boolean
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isProfileCreationProtected")
        nullableBooleanAdapter.toJson(writer, value_.isProfileCreationProtected)
        writer.endObject()
    }
}
