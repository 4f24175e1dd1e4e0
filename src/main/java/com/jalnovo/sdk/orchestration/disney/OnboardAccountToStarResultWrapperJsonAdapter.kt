/*
 * Converts OnboardAccountToStarResultWrapper to and from a JSON object with one required key,
 * onboardAccountToStar. That key's value is read and written through a nested adapter taken from
 * Moshi at construction. fromJson scans the object's names, keeps the matched value in a local and
 * skips anything else. It builds the wrapper only after endObject.
 */
package com.jalnovo.sdk.orchestration.disney

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OnboardAccountToStarResultWrapperJsonAdapter(moshi: Moshi) :
        JsonAdapter<OnboardAccountToStarResultWrapper>() {
    /**
     * selectName returns index 0 for onboardAccountToStar and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("onboardAccountToStar")

    private val onboardAccountToStarResultAdapter: JsonAdapter<OnboardAccountToStarResult> = moshi
            .adapter(OnboardAccountToStarResult::class.java, emptySet(), "onboardAccountToStar")

    override fun toString(): String {
        // Capacity 55 is the exact length: 21 characters for the prefix, 33 for the type name and
        // 1 for the closing parenthesis.
        return buildString(55) {
            append("GeneratedJsonAdapter(").append("OnboardAccountToStarResultWrapper")
                    .append(')') }
    }

    override fun fromJson(reader: JsonReader): OnboardAccountToStarResultWrapper {
        var _onboardAccountToStar: OnboardAccountToStarResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key overwrites the earlier value, while an explicit JSON null
                    // throws instead of leaving the field unset.
                    _onboardAccountToStar = onboardAccountToStarResultAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("onboardAccountToStar", "onboardAccountToStar", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key never appeared, the local is still null, so the missing-property error is
        // thrown here and no wrapper is built without a result.
        return OnboardAccountToStarResultWrapper(onboardAccountToStar =
                _onboardAccountToStar ?: throw Util.missingProperty("onboardAccountToStar",
                "onboardAccountToStar", reader))
    }

    override fun toJson(writer: JsonWriter, value_: OnboardAccountToStarResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("onboardAccountToStar")
        onboardAccountToStarResultAdapter.toJson(writer, value_.onboardAccountToStar)
        writer.endObject()
    }
}
