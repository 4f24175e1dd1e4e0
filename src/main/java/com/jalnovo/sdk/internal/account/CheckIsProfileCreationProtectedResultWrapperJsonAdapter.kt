/*
 * Reads and writes CheckIsProfileCreationProtectedResultWrapper as a JSON object whose only known
 * key is me. That value goes through the adapter Moshi supplies for
 * CheckIsProfileCreationProtectedMe. Parsing skips every other key and throws when me is null or
 * never appears. Writing refuses a null wrapper and emits only the me key.
 */
package com.jalnovo.sdk.internal.account

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class CheckIsProfileCreationProtectedResultWrapperJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CheckIsProfileCreationProtectedResultWrapper>() {
    /**
     * With a single entry, selectName yields 0 for me and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("me")

    private val checkIsProfileCreationProtectedMeAdapter:
            JsonAdapter<CheckIsProfileCreationProtectedMe> =
            moshi.adapter(CheckIsProfileCreationProtectedMe::class.java, emptySet(), "me")

    public override fun toString(): String = buildString(66) {
            append("GeneratedJsonAdapter(").append("CheckIsProfileCreationProtectedResultWrapper")
        append(')')
    }

    public override fun fromJson(reader: JsonReader):
            CheckIsProfileCreationProtectedResultWrapper {
        var me: CheckIsProfileCreationProtectedMe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for me fails here, before the missing-key check after the
                // loop. If me appears more than once, the last value read wins.
                0 -> me = checkIsProfileCreationProtectedMeAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("me", "me", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with me still null means the key was absent, so a missing-property
        // error is thrown.
        return CheckIsProfileCreationProtectedResultWrapper(
                me = me ?: throw Util.missingProperty("me", "me", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
                               value_: CheckIsProfileCreationProtectedResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // The output is always an object holding just me, for example {"me":{...}}.
        writer.beginObject()
        writer.name("me")
        checkIsProfileCreationProtectedMeAdapter.toJson(writer, value_.me)
        writer.endObject()
    }
}
