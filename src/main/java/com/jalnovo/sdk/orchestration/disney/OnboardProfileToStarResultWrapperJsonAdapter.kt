/*
 * Converts between OnboardProfileToStarResultWrapper and a JSON object whose single key holds the
 * nested result, which is passed to Moshi's OnboardProfileToStarResult adapter. Reading skips any
 * other key together with its value. Writing emits exactly that one key.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardProfileToStarResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardProfileToStarResultWrapper>() {
    private val options: JsonReader.Options = JsonReader.Options.of("onboardProfileToStar")

    private val onboardProfileToStarResultAdapter: JsonAdapter<OnboardProfileToStarResult> = moshi.adapter(OnboardProfileToStarResult::class.java, emptySet(), "onboardProfileToStar")


    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("OnboardProfileToStarResultWrapper").append(')')
    }

    override fun fromJson(reader: JsonReader): OnboardProfileToStarResultWrapper {
        var onboardProfileToStar: OnboardProfileToStarResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws here at once. A repeated key overwrites the earlier value, so
                // the last occurrence wins.
                0 -> onboardProfileToStar = onboardProfileToStarResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onboardProfileToStar", "onboardProfileToStar", reader)
            }
        }
        reader.endObject()
        // If the local is still null here, the key never appeared. That case is reported as a
        // missing property rather than an unexpected null.
        return OnboardProfileToStarResultWrapper(
            onboardProfileToStar = onboardProfileToStar ?: throw Util.missingProperty("onboardProfileToStar", "onboardProfileToStar", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: OnboardProfileToStarResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onboardProfileToStar")
        onboardProfileToStarResultAdapter.toJson(writer, value_.onboardProfileToStar)
        writer.endObject()
    }
}
