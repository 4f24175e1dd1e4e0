/*
 * Converts between JSON and RefreshTokenResultWrapper using Moshi's streaming reader and writer,
 * for an object with one required key, refreshToken, whose value is handed to Moshi's adapter for
 * RefreshTokenResult. Reading skips extra keys but fails on a null or absent refreshToken, and
 * writing rejects a null wrapper.
 */
package com.jalnovo.sdk.internal.device

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("warnings")
internal class RefreshTokenResultWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<RefreshTokenResultWrapper>() {
    /**
     * Precomputed name table: selectName returns 0 for refreshToken and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refreshToken")

    private val refreshTokenResultAdapter: JsonAdapter<RefreshTokenResult?> = moshi
            .adapter<RefreshTokenResult?>(RefreshTokenResult::class.java, emptySet(), "refreshToken")

    override fun toString(): String {
        // 47 is the exact length of the built text, 21 + 25 + 1 characters.
        return buildString(47) {
            append("GeneratedJsonAdapter(").append("RefreshTokenResultWrapper").append(')')
        }
    }

    @Suppress("UnnecessaryParentheses", "DEPRECATION")
    override fun fromJson(reader: JsonReader): RefreshTokenResultWrapper {
        var refreshToken: RefreshTokenResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the key appears twice, the later value replaces the earlier one.
                    refreshToken = refreshTokenResultAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refreshToken", "refreshToken", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null here means the key never appeared, so this reports a missing property rather than
        // an unexpected null.
        return RefreshTokenResultWrapper(
                refreshToken = refreshToken ?: throw Util.missingProperty("refreshToken", "refreshToken",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RefreshTokenResultWrapper?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refreshToken")
        refreshTokenResultAdapter.toJson(writer, value_.refreshToken)
        writer.endObject()
    }
}
