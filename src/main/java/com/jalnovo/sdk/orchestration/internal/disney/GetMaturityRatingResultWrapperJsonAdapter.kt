/*
 * Reads and writes GetMaturityRatingResultWrapper as a JSON object with a single required "me"
 * key, whose value goes through the ShallowMe adapter taken from Moshi. Unknown keys are skipped
 * while reading, and the wrapper is built only once the object is closed, so a missing key is
 * caught at the end.
 */
package com.jalnovo.sdk.orchestration.internal.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class GetMaturityRatingResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<GetMaturityRatingResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val shallowMeAdapter: JsonAdapter<ShallowMe> = moshi.adapter(
            ShallowMe::class.java,
            emptySet(), "me")

    override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("GetMaturityRatingResultWrapper").append(')')
        }

    override fun fromJson(reader: JsonReader): GetMaturityRatingResultWrapper {
        var me: ShallowMe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for "me" is rejected at once; a repeated "me" key
                // overwrites the earlier value, so the last one wins.
                0 -> me = shallowMeAdapter.fromJson(reader) ?: throw unexpectedNull("me", "me", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "me" key appeared at all, missingProperty is thrown instead of building the
        // wrapper.
        return GetMaturityRatingResultWrapper(
                me = me ?: throw missingProperty("me", "me", reader))
    }

    override fun toJson(writer: JsonWriter, value_: GetMaturityRatingResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("me")
        shallowMeAdapter.toJson(writer, value_.me)
        writer.endObject()
    }
}
